/*
 * Converts between BMP images and the Pramil format through a YUV stage: BMPtoPramil runs
 * ManipulaYUV.bmpToYuv and then ProcessamentoIdaPramil, and PramilToBMP runs
 * ProcessamentoVoltaBmp, which ends in ManipulaYUV.yuvToBmp. Going forward, each pixel keeps its
 * own Y byte while U and V are averaged into one ItemPaletaUV per 2x2 block. Going back, each
 * pixel takes its block's shared pair. Both directions walk rows from the height down to 1 and use
 * the same block index, so the palette order written forward is the order read back.
 */
package zalnevex.Controle;

import java.util.ArrayList;

import zalnevex.Modelo.BMP;
import zalnevex.Modelo.ItemPaletaUV;
import zalnevex.Modelo.Pramil;
import zalnevex.Modelo.YUV;

public class Comprime 
{
    public static Pramil BMPtoPramil(BMP bmp) 
    {
        YUV preprocessamento = ManipulaYUV.bmpToYuv(bmp);            
        Pramil comprimido = ProcessamentoIdaPramil(preprocessamento);
        
        return comprimido;
    }
    public static BMP PramilToBMP(Pramil obj)
    {
        BMP bmp = ProcessamentoVoltaBmp(obj);
        
        return bmp;        
    }
    /**
     * Expects data as 3-byte Y, U, V pixels in rows padded to a multiple of 4 bytes. Returns a
     * Pramil holding one unpadded Y byte per pixel, the block palette and recomputed header sizes.
     */
    public static Pramil ProcessamentoIdaPramil(YUV yuv)
    {
        byte[] dadosYUV = yuv.getDados();                
        
        boolean temAlturaQuebrada = false;
        boolean temLarguraQuebrada = false;
                
        int altura = FuncoesTransformacao.getDecimalFromVetCompleto(yuv.getBiHeight());
        int largura = FuncoesTransformacao.getDecimalFromVetCompleto(yuv.getBiWidth());
                        
        byte[] dados = new byte[altura*largura];        
        
        // Block counts round up: a height of 5 gives 2.5, so there are 3 block rows with
        // temAlturaQuebrada set, and the last one covers a single pixel row.
        float quantidadeBlocosAltura = (float) altura / 2;
        float quantidadeBlocosLargura = (float) largura / 2;
        
        int parteInteiraQntBlocosLargura = (int) quantidadeBlocosLargura;
        int parteInteiraQntBlocosAltura = (int) quantidadeBlocosAltura;
        
        if(parteInteiraQntBlocosAltura < quantidadeBlocosAltura)
        {
            temAlturaQuebrada = true;
            parteInteiraQntBlocosAltura++;
        }
        
        if(parteInteiraQntBlocosLargura < quantidadeBlocosLargura)
        {
            temLarguraQuebrada = true;
            parteInteiraQntBlocosLargura++;            
        }
                               
        int tamVetorMedias = (parteInteiraQntBlocosAltura*parteInteiraQntBlocosLargura);       
        
        float[] mediaU = new float[tamVetorMedias];
        float[] mediaV = new float[tamVetorMedias];
        
        int deslocamento = 0;
        ArrayList<ItemPaletaUV> paleta = new ArrayList<>();
                
        // Padding after each row: width 5 has 15 pixel bytes, 15 % 4 = 3, so 1 byte is skipped at
        // the end of each row.
        if(largura % 4 != 0)          
        {   
            deslocamento = 4 - ((largura*3) % 4);                 
        }
        
        int deslocamentoColuna = 0;
        
        int deslocamentoDados = 0;
                     
        for(int posicaoLinha = altura; posicaoLinha > 0; posicaoLinha--)
        {
            for(int posicaoColuna = 0; posicaoColuna < largura; posicaoColuna++)
            {                                
                int Y = FuncoesTransformacao.getDecimalFromByte(dadosYUV[deslocamentoColuna++]);
                int U = FuncoesTransformacao.getDecimalFromByte(dadosYUV[deslocamentoColuna++]);
                int V = FuncoesTransformacao.getDecimalFromByte(dadosYUV[deslocamentoColuna++]);
                
                dados[deslocamentoDados++] = (byte) Y;                 
                
                float valorCorU;
                float valorCorV;
                
                // Each pixel adds its share of its block's mean: a quarter in a full 2x2 block, a
                // half in a 2-pixel block cut by odd width or odd height, and its whole value in
                // the one-pixel corner block cut by both. The lone odd row is the first one
                // walked, posicaoLinha == altura, since (posicaoLinha - 1)/2 maps rows 3, 2, 1 of
                // a 3-row image to block rows 1, 0, 0.
                if(posicaoLinha == altura && temAlturaQuebrada && posicaoColuna == largura -1 
                    && temLarguraQuebrada)
                {
                    valorCorU = U;
                    valorCorV = V;
                }
                else if(posicaoColuna == largura - 1 && temLarguraQuebrada)
                {   
                    valorCorU = (float) U / 2;
                    valorCorV = (float) V / 2;                                        
                }
                else if (posicaoLinha == altura && temAlturaQuebrada)
                {                    
                    valorCorU = (float) U / 2;
                    valorCorV = (float) V / 2;
                }
                else                 
                {   
                    valorCorU = (float) U / 4;
                    valorCorV = (float) V / 4;                    
                }                      
                // mapeia o elemento usando por posição (por linha)    
                //(y - 1) / 2 é para pular de 2 em 2 linhas que sao o tamanho das linhas do retalho                      
                int pos = (posicaoColuna/2) + ((posicaoLinha - 1)/2) 
                        * parteInteiraQntBlocosLargura;
                
                mediaV[pos] += valorCorV;                
                mediaU[pos] += valorCorU;                
                                
            }
            deslocamentoColuna += deslocamento;
        }
            
        // Means are truncated to int and clamped to 0..255. Entries are appended in block order,
        // so pos indexes them later.
        for(int i = 0; i<mediaV.length; i++)
        {
            int auxV = (int) mediaV[i];
            int auxU = (int) mediaU[i];
            
            auxU = (auxU > 255) ? 255 : (auxU<0) ? 0 : auxU;
            auxV = (auxV > 255) ? 255 : (auxV<0) ? 0 : auxV;
            
            ItemPaletaUV item = new ItemPaletaUV((byte) auxU, (byte) auxV);
            paleta.add(item);
        }        
           
        Pramil retorno = new Pramil(yuv, paleta, dados);
        
        // Each palette entry takes 2 bytes, and the layout is a 54-byte header, then the palette,
        // then the Y data. A 5x3 image gives 6 blocks, 12 palette bytes, 15 data bytes, a file
        // size of 81 and a data offset of 66.
        int tamanhoPaleta = paleta.size() * 2;        
        
        int areaDadosByte = dados.length;
        int tamanhoArquivo = areaDadosByte + 54 + tamanhoPaleta;
        int deslocInicioAreaDados = 54 + tamanhoPaleta;
        
        retorno.setBfSize(FuncoesTransformacao.
                intToVetor4Bytes(tamanhoArquivo));
        
        retorno.setBiSizeImag(FuncoesTransformacao.
                intToVetor4Bytes(areaDadosByte));
        
        retorno.setBfOffSetBits(FuncoesTransformacao.
                intToVetor4Bytes(deslocInicioAreaDados));
        return retorno;                      
    }
    /**
     * Rebuilds padded 3-byte Y, U, V pixels from the Y bytes and the block palette, converts them
     * to BMP, and rewrites the sizes for a layout with no palette.
     */
    public static BMP ProcessamentoVoltaBmp(Pramil img)
    {        
        byte[] dadosY = img.getDados();                
        
        int pixLargura = FuncoesTransformacao.getDecimalFromVetCompleto(img.getBiWidth());
        int pixAltura = FuncoesTransformacao.getDecimalFromVetCompleto(img.getBiHeight());
        
        int deslocamento = 0;
        int deslocamentoY = 0;
        int desloc = 0;
        
        if(pixLargura % 4 != 0)
        {
            deslocamento = 4 - ((pixLargura*3)%4);          
        }
        
        ArrayList<ItemPaletaUV> paleta = img.getPaleta();
        
        // Blocks per row round up exactly as in ProcessamentoIdaPramil, so pos reaches the same
        // palette entry that the forward pass filled.
        float quantidadeBlocosLargura = (float) pixLargura / 2;               
        int parteInteiraQntBlocosLargura = (int) quantidadeBlocosLargura;
        
        if(parteInteiraQntBlocosLargura < quantidadeBlocosLargura)
        {            
            parteInteiraQntBlocosLargura++;            
        }
        
        byte[] dados = new byte[(pixLargura*3+deslocamento)*pixAltura];
        
        for(int posicaoLinha = pixAltura; posicaoLinha > 0; posicaoLinha--)
        {
            for(int posicaoColuna = 0; posicaoColuna < pixLargura; posicaoColuna++)
            {
                int Y = FuncoesTransformacao.getDecimalFromByte(dadosY[deslocamentoY++]);
                
                //altera a posição do Y e U e V de acordo com o Y atual                
                int pos = (posicaoColuna/2) + ((posicaoLinha - 1)/ 2)           
                        * parteInteiraQntBlocosLargura;
                
                // All pixels of a block read one entry, so they share U and V and differ only in
                // Y.
                int U = FuncoesTransformacao.
                        getDecimalFromByte(paleta.get(pos).getValorU());
                
                int V = FuncoesTransformacao.
                        getDecimalFromByte(paleta.get(pos).getValorV());                
                
                dados[desloc++] = (byte) Y;
                dados[desloc++] = (byte) U ; 
                dados[desloc++] = (byte) V ;                                
            }
            desloc += deslocamento;
        }
        
        // The YUV takes the Pramil's header fields with a null palette before yuvToBmp turns the
        // triples back into B, G, R.
        YUV yuv = new YUV(img, dados);        
        BMP retorno = ManipulaYUV.yuvToBmp(yuv);       
                         
        // Data follows the 54-byte header directly: a 5x3 image has 16-byte rows, 48 data bytes
        // and a file size of 102.
        int areaDadosByte = dados.length;
        int tamanhoArquivo = areaDadosByte + 54 ;
        
        retorno.setBfSize(FuncoesTransformacao.
                intToVetor4Bytes(tamanhoArquivo));
        
        retorno.setBiSizeImag(FuncoesTransformacao.
                intToVetor4Bytes(areaDadosByte));
        
        retorno.setBfOffSetBits(FuncoesTransformacao.
                intToVetor4Bytes(54));
                
        return retorno;
    }
}
