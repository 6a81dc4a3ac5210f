/*
 * Panel that paints the shared static TelaPrincipal.img centred in itself, or paints nothing while
 * that image is null.
 */
package zalnevex.Visao;

import java.awt.Graphics;

import javax.swing.JPanel;

public class jDesenho extends JPanel{
    
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (TelaPrincipal.img != null) {
            int x = (this.getWidth()-TelaPrincipal.img.getWidth())/2;
            int y = (this.getHeight()-TelaPrincipal.img.getHeight())/2;
            // A larger image gives a negative offset, e.g. (300-500)/2 = -100, which is clamped to
            // 0 so drawing starts at the edge.
            x = x>0?x:0;
            y=y>0?y:0;
            g.drawImage(TelaPrincipal.img, x, y,this);
        }
    }
}
