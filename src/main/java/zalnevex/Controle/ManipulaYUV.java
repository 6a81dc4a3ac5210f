/*
 * Converts pixel data between B, G, R and Y, U, V in place. bmpToYuv and yuvToBmp each wrap their
 * input in a new YUV or BMP through its constructor, then rewrite its data array three bytes per
 * pixel. Each skips the padding at the end of every row and stores the array back with setDados.
 * Comprime calls bmpToYuv before compressing and yuvToBmp after rebuilding the YUV data.
 */
package zalnevex.Controle;

import zalnevex.Modelo.BMP;
import zalnevex.Modelo.YUV;

public class ManipulaYUV 
{
    public static YUV bmpToYuv(BMP bmp)
    {
        YUV yuv = new YUV(bmp);        
        byte[] dados = yuv.getDados();        
        
        int largura = FuncoesTransformacao.getDecimalFromVetCompleto(yuv.getBiWidth());
        int altura = FuncoesTransformacao.getDecimalFromVetCompleto(yuv.getBiHeight());
        
        // Rows are padded to a multiple of 4 bytes: width 5 gives 15 pixel bytes and 1 padding
        // byte per row.
        int deslocamento = 0;
        if(largura % 4 != 0)              
        {   
            deslocamento = 4 - ((largura*3) % 4);                 
        }
        
        int deslocamentoColuna = 0;
        int deslocamentoYUV = 0;
        
        for(int posicaoLinha = altura; posicaoLinha > 0; posicaoLinha--)
        {
            for(int posicaoColuna = 0; posicaoColuna < largura; posicaoColuna++)
            {                                    
                // Saves where this pixel starts before the reads advance deslocamentoColuna, so Y,
                // U, V overwrite the B, G, R just read.
                deslocamentoYUV = deslocamentoColuna;                                  
                int B = FuncoesTransformacao.
                        getDecimalFromByte(dados[deslocamentoColuna++]);
                int G = FuncoesTransformacao.
                        getDecimalFromByte(dados[deslocamentoColuna++]);
                int R = FuncoesTransformacao.
                        getDecimalFromByte(dados[deslocamentoColuna++]);
                
                // Each result is truncated toward zero and clamped to 0..255. Pure red (B=0, G=0,
                // R=255) gives Y=76, U=84 and V=255.
                int Y = (int) ((R*0.299) + (G*0.587) + (B*0.114));
                int U = (int) ((R*(-0.168736)) + (G*(-0.331264)) + (B*0.5) + 128);
                int V = (int) ((R*0.5) + (G*(-0.418688)) + (B*(-0.081312)) + 128);
                                                                    
                Y = (Y > 255) ? 255 : (Y<0) ? 0 : Y;
                U = (U > 255) ? 255 : (U<0) ? 0 : U;                                
                V = (V > 255) ? 255 : (V<0) ? 0 : V;

                dados[deslocamentoYUV++] = (byte) Y;
                dados[deslocamentoYUV++] = (byte) U;                
                dados[deslocamentoYUV++] = (byte) V;
            }
            deslocamentoColuna += deslocamento;                       
        }
        
        yuv.setDados(dados);
                               
        return yuv;
    }
    /**
     * Reverses bmpToYuv on a BMP built from the YUV, reading each Y, U, V triple and writing B, G,
     * R back into the same three bytes.
     */
    public static BMP yuvToBmp(YUV yuv)
    {
        
        BMP bmp = new BMP(yuv);
        
        byte[] dados = bmp.getDados();
        
        int largura = FuncoesTransformacao.
                getDecimalFromVetCompleto(bmp.getBiWidth());
        
        int altura = FuncoesTransformacao.
                getDecimalFromVetCompleto(bmp.getBiHeight());        
                
        int deslocamento = 0;
        
        if(largura % 4 != 0)              
        {   
            deslocamento = 4 - ((largura*3) % 4);                 
        }
        
        int deslocamentoColuna = 0;
        int deslocamentoYUV = 0;
                                        
        for(int posicaoLinha = altura; posicaoLinha > 0; posicaoLinha--)
        {
            for(int posicaoColuna = 0; posicaoColuna < largura; posicaoColuna++)
            {                                                   
                int Y = FuncoesTransformacao.
                        getDecimalFromByte(dados[deslocamentoColuna++]);
                
                int U = FuncoesTransformacao.
                        getDecimalFromByte(dados[deslocamentoColuna++]);
                
                int V = FuncoesTransformacao.
                        getDecimalFromByte(dados[deslocamentoColuna++]);
                
                // U and V are centred on 128. The triple Y=76, U=84, V=255 gives B=-2, clamped to
                // 0, G=0 and R=254, so red comes back as 254, not 255.
                int B = (int) (Y + (1.7790 * (U - 128)));
                int G = (int) (Y - (0.34550 * (U - 128)) - (0.71690 * (V - 128)));
                int R = (int) (Y + (1.40750 * (V - 128)));
                
                 
                R = (R > 255) ? 255 : (R<0) ? 0 : R;
                G = (G > 255) ? 255 : (G<0) ? 0 : G;                                
                B = (B > 255) ? 255 : (B<0) ? 0 : B;
                                
                dados[deslocamentoYUV++] = (byte) B;
                dados[deslocamentoYUV++] = (byte) G;                
                dados[deslocamentoYUV++] = (byte) R;
                
            }
            deslocamentoColuna += deslocamento;
            // Realigns the write position with the read position after the read skips the row
            // padding, so padding bytes are left untouched.
            deslocamentoYUV = deslocamentoColuna;
            
        }
        
        bmp.setDados(dados);
        
        return bmp;                                        
    }
}
