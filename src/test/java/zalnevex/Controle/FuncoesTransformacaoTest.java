/*
 * Builds BMP files in memory with criaBytesBMP and checks FuncoesTransformacao against them: a
 * 24-bit file round-trips byte for byte through criaBMP and criaVetor, grey scale gives an 8-bit
 * file that reloads unchanged, the low-pass and high-pass filters give the expected bytes, and a
 * file shorter than its header fails with "Limite de bordas".
 */
package zalnevex.Controle;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.function.IntBinaryOperator;

import javax.imageio.ImageIO;

import org.junit.Test;

import zalnevex.Modelo.BMP;

public class FuncoesTransformacaoTest {

    /**
     * A 24-bit BMP with a 40-byte info header; cor gives 0xRRGGBB for (stored row, column),
     * stored row 0 being the bottom row of the picture.
     */
    static byte[] criaBytesBMP(int largura, int altura, IntBinaryOperator cor) {
        // Rows pad to a multiple of 4 bytes: width 5 gives 15 bytes, (15 + 3) / 4 * 4 = 18; width
        // 3 gives 9, padded to 12.
        int linha = (largura * 3 + 3) / 4 * 4;
        ByteBuffer b = ByteBuffer.allocate(54 + linha * altura).order(ByteOrder.LITTLE_ENDIAN);
        // All fields little-endian in file order: the 'BM' tag, total size, reserved 0, pixel
        // offset 54, info size 40, width, positive height, 1 plane, 24 bits, no compression, image
        // size, two resolution fields and zero colour counts.
        b.put((byte) 'B').put((byte) 'M').putInt(b.capacity()).putInt(0).putInt(54)
                .putInt(40).putInt(largura).putInt(altura).putShort((short) 1).putShort((short) 24)
                .putInt(0).putInt(linha * altura).putInt(2835).putInt(2835).putInt(0).putInt(0);
        for (int y = 0; y < altura; y++) {
            // Jumping to each row start skips the padding, which stays zero from allocate.
            b.position(54 + y * linha);
            for (int x = 0; x < largura; x++) {
                int c = cor.applyAsInt(y, x);
                // Each pixel is stored blue, green, red, lowest byte first.
                b.put((byte) c).put((byte) (c >> 8)).put((byte) (c >> 16));
            }
        }
        return b.array();
    }

    /** As the window shows a BMP: ImageIO reads the bytes that criaVetor makes of it. */
    static BufferedImage mostra(BMP bmp) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(FuncoesTransformacao.criaVetor(bmp)));
    }

    @Test
    public void abreESalvaBMP24BitsSemMudarNenhumByte() throws Exception {
        byte[] arquivo = criaBytesBMP(5, 5, (y, x) -> (y * 40) << 16 | (x * 50) << 8 | (x + y) * 20);
        BMP bmp = FuncoesTransformacao.criaBMP(arquivo);

        assertArrayEquals(arquivo, FuncoesTransformacao.criaVetor(bmp));
        // Image row 4 from the top is stored row 0; at column 1 that gives red 0, green 50 (0x32),
        // blue (1 + 0) * 20 = 20 (0x14).
        assertEquals(0x003214, mostra(bmp).getRGB(1, 4) & 0xFFFFFF);
    }

    @Test
    public void tonsDeCinzaDaUmBMP8BitsQueAbreEMostraCinza() throws Exception {
        BMP cinza = FuncoesTransformacao.ColorToGray(
                FuncoesTransformacao.criaBMP(criaBytesBMP(2, 2, (y, x) -> 0x00FF00)));
        byte[] salvo = FuncoesTransformacao.criaVetor(cinza);

        assertEquals(8, FuncoesTransformacao.getDecimalFromVetCompleto(cinza.getBiBitCount()));
        // Re-reading the saved grey file and saving it again must give identical bytes, so the
        // colour table is written and read consistently.
        assertArrayEquals(salvo, FuncoesTransformacao.criaVetor(FuncoesTransformacao.criaBMP(salvo)));
        assertEquals(149, mostra(cinza).getRaster().getSample(1, 1, 0));
    }

    @Test
    public void passaBaixaSuavizaTodasAsLinhasEColunas() throws Exception {
        BMP bmp = FuncoesTransformacao.passaBaixa(FuncoesTransformacao.criaBMP(
                criaBytesBMP(3, 3, (y, x) -> y == 2 && x == 2 ? 0xFFFFFF : 0)));
        byte[] dados = bmp.getDados();

        // Last stored row and column: 4 of the 9 values around it, border included, are 255.
        assertEquals(4 * 255 / 9, FuncoesTransformacao.getDecimalFromByte(dados[2 * 12 + 2 * 3]));
        // Stored row 1, column 1, red byte: only the white corner is among its 9 neighbours,
        // giving 255 / 9 = 28.
        assertEquals(255 / 9, FuncoesTransformacao.getDecimalFromByte(dados[12 + 3 + 2]));
        // The opposite corner has no white neighbour, so it stays 0.
        assertEquals(0, dados[0]);
    }

    @Test
    public void passaAltaDeUmaSoCorEPretaEmTodoPixel() throws Exception {
        BMP bmp = FuncoesTransformacao.passaAlta(FuncoesTransformacao.criaBMP(
                criaBytesBMP(3, 3, (y, x) -> 0x804020)));

        // With no change anywhere in a single colour, every byte, padding included, must come out
        // zero.
        assertArrayEquals(new byte[bmp.getDados().length], bmp.getDados());
    }

    @Test
    public void arquivoMenorQueOCabecalhoDaLimiteDeBordas() throws Exception {
        File arquivo = File.createTempFile("curto", ".bmp");
        arquivo.deleteOnExit();
        // Only the 'BM' tag and a four-byte size, far short of the 54-byte header criaBMP reads.
        Files.write(arquivo.toPath(), new byte[] {'B', 'M', 10, 0, 0, 0});

        Exception erro = assertThrows(Exception.class,
                () -> FuncoesTransformacao.criaBMP(FuncoesTransformacao.getbytesFromFile(arquivo)));
        assertEquals("Limite de bordas", erro.getMessage());
    }
}
