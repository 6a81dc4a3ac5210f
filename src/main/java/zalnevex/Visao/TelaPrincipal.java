/*
 * Builds a window whose two menus send every item to actionPerformed, which picks the action by
 * the item's text. Opening a BMP or Pramil file, or running a filter on the current bmp, yields a
 * new BMP that mostra turns into bytes with criaVetor, decodes with ImageIO into the static img
 * that jDesenho paints, and only then keeps as the current bmp. Saving writes criaVetor of the
 * current bmp, and compressing writes criaVetorPramil of BMPtoPramil. Any exception from these
 * steps ends in an error dialog.
 */
package zalnevex.Visao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import zalnevex.Controle.Comprime;
import zalnevex.Controle.FuncoesTransformacao;
import zalnevex.Modelo.BMP;

/**
 * The main window: the Arquivo and Filtros menus work on the current BMP, and jDesenho draws img,
 * which is read back from the bytes criaVetor makes of that BMP.
 */
public class TelaPrincipal extends JFrame implements ActionListener
{
    /**
     * Static so the jDesenho panel, built with no reference to this window, can paint it;
     * jDesenhoTest sets it directly.
     */
    public static BufferedImage img;

    /**
     * The BMP on screen, which the save, compress and filter items read; it is null until a file
     * has been opened.
     */
    private BMP bmp;
    private final jDesenho desenho = new jDesenho();
    private final JFileChooser escolhaArquivo = new JFileChooser();

    public TelaPrincipal()
    {
        super("Zalnevex");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(desenho);

        JMenuBar barra = new JMenuBar();
        // These texts are also the action commands, so each must match a case label in
        // actionPerformed exactly or its click does nothing.
        barra.add(criaMenu("Arquivo", "Abrir BMP", "Salvar BMP", "Comprimir (Pramil)", "Abrir Pramil"));
        barra.add(criaMenu("Filtros", "Tons de Cinza", "Passa Baixa", "Passa Alta"));
        setJMenuBar(barra);

        setSize(800, 600);
        setLocationRelativeTo(null);
    }

    private JMenu criaMenu(String nome, String... itens)
    {
        JMenu menu = new JMenu(nome);
        for (String texto : itens) {
            JMenuItem item = new JMenuItem(texto);
            // One listener for all items; actionPerformed tells them apart by text alone.
            item.addActionListener(this);
            menu.add(item);
        }
        return menu;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        try {
            File arquivo;
            // A JMenuItem's action command defaults to its text, which is what the cases below
            // compare against.
            switch (e.getActionCommand()) {
                case "Abrir BMP":
                    if ((arquivo = escolheArquivo(false)) != null) {
                        mostra(FuncoesTransformacao.criaBMP(FuncoesTransformacao.getbytesFromFile(arquivo)));
                    }
                    break;
                case "Salvar BMP":
                    if ((arquivo = escolheArquivo(true)) != null) {
                        Files.write(arquivo.toPath(), FuncoesTransformacao.criaVetor(bmp));
                    }
                    break;
                case "Comprimir (Pramil)":
                    if ((arquivo = escolheArquivo(true)) != null) {
                        // BMPtoPramil gets the current bmp; ComprimeTest expects it to leave that
                        // BMP's pixel array unchanged, so the window keeps showing the original.
                        Files.write(arquivo.toPath(), FuncoesTransformacao.criaVetorPramil(Comprime.BMPtoPramil(bmp)));
                    }
                    break;
                case "Abrir Pramil":
                    if ((arquivo = escolheArquivo(false)) != null) {
                        // The Pramil is parsed and expanded back to a BMP before display, so a
                        // saved result is always a BMP file.
                        mostra(Comprime.PramilToBMP(FuncoesTransformacao.criaPramil(FuncoesTransformacao.getbytesFromFile(arquivo))));
                    }
                    break;
                case "Tons de Cinza":
                    mostra(FuncoesTransformacao.ColorToGray(bmp));
                    break;
                case "Passa Baixa":
                    mostra(FuncoesTransformacao.passaBaixa(bmp));
                    break;
                case "Passa Alta":
                    mostra(FuncoesTransformacao.passaAlta(bmp));
                    break;
            }
        } catch (Exception ex) {
            // mostra assigns img and bmp only after the bytes decode, so a step that throws here
            // leaves the shown picture and the current bmp as they were.
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * @return the chosen file, or null when the chooser is cancelled
     */
    private File escolheArquivo(boolean salvar)
    {
        // Both dialogs share one chooser, so it reopens in the folder last used.
        int resposta = salvar ? escolhaArquivo.showSaveDialog(this) : escolhaArquivo.showOpenDialog(this);
        return resposta == JFileChooser.APPROVE_OPTION ? escolhaArquivo.getSelectedFile() : null;
    }

    private void mostra(BMP novo) throws Exception
    {
        // Going through criaVetor and ImageIO shows exactly the bytes that Salvar BMP would write;
        // img is set before bmp so a failed read changes neither.
        img = ImageIO.read(new ByteArrayInputStream(FuncoesTransformacao.criaVetor(novo)));
        bmp = novo;
        desenho.repaint();
    }

    public static void main(String[] args)
    {
        // Builds and shows the window on the Swing event thread.
        SwingUtilities.invokeLater(() -> new TelaPrincipal().setVisible(true));
    }
}
