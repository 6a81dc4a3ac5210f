/*
 * Paints a 2x2 image, given through the static TelaPrincipal.img, on a 6x6 panel and expects its
 * red top-left pixel at (2, 2), that is (6 - 2) / 2, with the panel's own corner not red.
 */
package zalnevex.Visao;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class jDesenhoTest {

    @Test
    public void desenhaAImagemNoCentro() {
        TelaPrincipal.img = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        TelaPrincipal.img.setRGB(0, 0, 0xFF0000);
        jDesenho painel = new jDesenho();
        painel.setSize(6, 6);

        BufferedImage tela = new BufferedImage(6, 6, BufferedImage.TYPE_INT_RGB);
        Graphics g = tela.getGraphics();
        painel.paint(g);

        assertEquals(0xFF0000, tela.getRGB(2, 2) & 0xFFFFFF);
        assertNotEquals(0xFF0000, tela.getRGB(0, 0) & 0xFFFFFF);
    }
}
