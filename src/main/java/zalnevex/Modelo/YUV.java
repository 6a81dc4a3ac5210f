/*
 * A BMP whose pixel bytes hold Y, U, V triples in place of B, G, R, as written by
 * ManipulaYUV.bmpToYuv. It adds only constructors and inherits every header field from BMP.
 */
package zalnevex.Modelo;

import java.util.ArrayList;

public class YUV extends BMP
{       
    public YUV(BMP bmp)
    {
        super(bmp);                
    }
   
    
    public YUV()
    {
        
    }       
    
    public YUV(byte[] BfType, byte[] BfSize, byte[] BfReser1, byte[] BfReser2,
            byte[] BfOffSetBits, byte[] BiSize, byte[] BiWidth, byte[] BiHeight,
            byte[] BiPlanes, byte[] BiBitCount, byte[] BiCompress, 
            byte[] BiSizeImag, byte[] BiXPPMeter, byte[] BiYPPMeter, 
            byte[] BiClrUsed, byte[] BiClrImpor,ArrayList<PaletaCor> paleta,
            byte[] Dados)
    {
        super(BfType, BfSize, BfReser1, BfReser2, BfOffSetBits, BiSize, 
                BiWidth, BiHeight, BiPlanes, BiBitCount, BiCompress, BiSizeImag,
                BiXPPMeter, BiYPPMeter, BiClrUsed, BiClrImpor, paleta, Dados);  
    } 
    
    /**
     * Takes every header field from the Pramil but gives a null colour palette, pairing the header
     * with rebuilt 3-byte-per-pixel data, as ProcessamentoVoltaBmp does before converting back to
     * BMP.
     */
    public YUV(Pramil pramil, byte[] dados)
    {
        super(pramil.getBfType(), pramil.getBfSize(), pramil.getBfReser1(),pramil.getBfReser2(),
        pramil.getBfOffSetBits(), pramil.getBiSize(), pramil.getBiWidth(),pramil.getBiHeight(),
        pramil.getBiPlanes(), pramil.getBiBitCount(), pramil.getBiCompress(), pramil.getBiSizeImag(),
        pramil.getBiXPPMeter(), pramil.getBiYPPMeter(), pramil.getBiClrUsed(), pramil.getBiClrImpor(),
        null, dados);
    }    
}
