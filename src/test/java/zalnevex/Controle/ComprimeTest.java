/*
 * Round-trips a 5x5 24-bit BMP through BMPtoPramil, criaVetorPramil, criaPramil and PramilToBMP,
 * checking the Pramil's length and block count, that compressing leaves the source pixels
 * untouched, and that every byte of the rebuilt file is within 4 of the original.
 */
package zalnevex.Controle;

import static org.junit.Assert.*;

import org.junit.Test;

import zalnevex.Modelo.BMP;
import zalnevex.Modelo.Pramil;

public class ComprimeTest {

    @Test
    public void comprimeEAbrePramilDeVolta() throws Exception {
        // Columns 0-1 and 2-4 fall in different 2x2 blocks, so each block keeps its own colour.
        byte[] arquivo = FuncoesTransformacaoTest.criaBytesBMP(5, 5, (y, x) -> x < 2 ? 0xC03020 : 0x2060D0);
        BMP bmp = FuncoesTransformacao.criaBMP(arquivo);
        byte[] dadosAntes = bmp.getDados().clone();

        byte[] pramil = FuncoesTransformacao.criaVetorPramil(Comprime.BMPtoPramil(bmp));
        // 54 header bytes, a 3x3 grid of 2x2 blocks (5 rounded up to 3 per side) with a U and V
        // byte each, and 25 unpadded Y bytes.
        assertEquals(54 + 9 * 2 + 25, pramil.length);
        assertArrayEquals(dadosAntes, bmp.getDados());

        Pramil lido = FuncoesTransformacao.criaPramil(pramil);
        assertEquals(9, lido.getPaleta().size());
        byte[] volta = FuncoesTransformacao.criaVetor(Comprime.PramilToBMP(lido));

        assertEquals(arquivo.length, volta.length);
        for (int i = 0; i < arquivo.length; i++) {
            int diferenca = FuncoesTransformacao.read(arquivo[i]) - FuncoesTransformacao.read(volta[i]);
            // The tolerance of 4 leaves room for rounding in the colour conversions and for the
            // U,V averaging within each block.
            assertTrue("byte " + i + " difere " + diferenca, Math.abs(diferenca) <= 4);
        }
    }
}
