package zalnevex.Modelo;

import java.util.ArrayList;

/**
 * The compressed form: the same 54-byte header as a BMP, then one U,V pair per 2x2 block from
 * byte 54, then one Y byte per pixel, unpadded, from BfOffSetBits.
 */
public class Pramil 
{
    private byte[] BfType;
    private byte[] BfSize;
    private byte[] BfReser1;
    private byte[] BfReser2;
    private byte[] BfOffSetBits;
    private byte[] BiSize;
    private byte[] BiWidth;
    private byte[] BiHeight;
    private byte[] BiPlanes;
    private byte[] BiBitCount;
    private byte[] BiCompress;
    private byte[] BiSizeImag;
    private byte[] BiXPPMeter;
    private byte[] BiYPPMeter;
    private byte[] BiClrUsed;
    private byte[] BiClrImpor;
    private ArrayList<ItemPaletaUV> paleta;
    private byte[] dados;

    public Pramil(byte[] BfType, byte[] BfSize, byte[] BfReser1, byte[] BfReser2,
            byte[] BfOffSetBits, byte[] BiSize, byte[] BiWidth, byte[] BiHeight,
            byte[] BiPlanes, byte[] BiBitCount, byte[] BiCompress, 
            byte[] BiSizeImag, byte[] BiXPPMeter, byte[] BiYPPMeter, 
            byte[] BiClrUsed, byte[] BiClrImpor,ArrayList<ItemPaletaUV> paleta,
            byte[] Dados)
    {
        this.BfType = BfType;
        this.BfSize = BfSize;
        this.BfReser1 = BfReser1;
        this.BfReser2 = BfReser2;
        this.BfOffSetBits = BfOffSetBits;
        this.BiSize = BiSize;
        this.BiWidth = BiWidth;
        this.BiHeight = BiHeight;
        this.BiPlanes = BiPlanes;
        this.BiBitCount = BiBitCount;
        this.BiCompress = BiCompress;
        this.BiSizeImag = BiSizeImag;
        this.BiXPPMeter = BiXPPMeter;
        this.BiYPPMeter = BiYPPMeter;
        this.BiClrUsed = BiClrUsed;
        this.BiClrImpor = BiClrImpor;
        this.paleta = paleta;
        this.dados = Dados;
    }

    /**
     * Takes the YUV's header. ProcessamentoIdaPramil then sets the size and offset fields.
     */
    public Pramil(YUV yuv, ArrayList<ItemPaletaUV> paleta, byte[] dados)
    {
        this(yuv.getBfType(), yuv.getBfSize(), yuv.getBfReser1(), yuv.getBfReser2(),
        yuv.getBfOffSetBits(), yuv.getBiSize(), yuv.getBiWidth(), yuv.getBiHeight(),
        yuv.getBiPlanes(), yuv.getBiBitCount(), yuv.getBiCompress(), yuv.getBiSizeImag(),
        yuv.getBiXPPMeter(), yuv.getBiYPPMeter(), yuv.getBiClrUsed(), yuv.getBiClrImpor(),
        paleta, dados);
    }

    /**
     * @return the BfType
     */
    public byte[] getBfType() {
        return BfType;
    }

    /**
     * @return the BfSize
     */
    public byte[] getBfSize() {
        return BfSize;
    }

    /**
     * @param BfSize the BfSize to set
     */
    public void setBfSize(byte[] BfSize) {
        this.BfSize = BfSize;
    }

    /**
     * @return the BfReser1
     */
    public byte[] getBfReser1() {
        return BfReser1;
    }

    /**
     * @return the BfReser2
     */
    public byte[] getBfReser2() {
        return BfReser2;
    }

    /**
     * @return the BfOffSetBits
     */
    public byte[] getBfOffSetBits() {
        return BfOffSetBits;
    }

    /**
     * @param BfOffSetBits the BfOffSetBits to set
     */
    public void setBfOffSetBits(byte[] BfOffSetBits) {
        this.BfOffSetBits = BfOffSetBits;
    }

    /**
     * @return the BiSize
     */
    public byte[] getBiSize() {
        return BiSize;
    }

    /**
     * @return the BiWidth
     */
    public byte[] getBiWidth() {
        return BiWidth;
    }

    /**
     * @return the BiHeight
     */
    public byte[] getBiHeight() {
        return BiHeight;
    }

    /**
     * @return the BiPlanes
     */
    public byte[] getBiPlanes() {
        return BiPlanes;
    }

    /**
     * @return the BiBitCount
     */
    public byte[] getBiBitCount() {
        return BiBitCount;
    }

    /**
     * @return the BiCompress
     */
    public byte[] getBiCompress() {
        return BiCompress;
    }

    /**
     * @return the BiSizeImag
     */
    public byte[] getBiSizeImag() {
        return BiSizeImag;
    }

    /**
     * @param BiSizeImag the BiSizeImag to set
     */
    public void setBiSizeImag(byte[] BiSizeImag) {
        this.BiSizeImag = BiSizeImag;
    }

    /**
     * @return the BiXPPMeter
     */
    public byte[] getBiXPPMeter() {
        return BiXPPMeter;
    }

    /**
     * @return the BiYPPMeter
     */
    public byte[] getBiYPPMeter() {
        return BiYPPMeter;
    }

    /**
     * @return the BiClrUsed
     */
    public byte[] getBiClrUsed() {
        return BiClrUsed;
    }

    /**
     * @return the BiClrImpor
     */
    public byte[] getBiClrImpor() {
        return BiClrImpor;
    }

    /**
     * @return the dados
     */
    public byte[] getDados() {
        return dados;
    }

    /**
     * @return the paleta
     */
    public ArrayList<ItemPaletaUV> getPaleta() {
        return paleta;
    }
}
