package zalnevex.Modelo;

import java.util.ArrayList;

/**
 * A BMP file as criaBMP reads it: the 16 fields of the 14-byte file header and the 40-byte info
 * header as little-endian byte arrays, the colour table (only up to 8 bits) and the pixel rows.
 */
public class BMP 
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
    private ArrayList<PaletaCor> paleta;
    private byte[] dados;

    public BMP(byte[] BfType, byte[] BfSize, byte[] BfReser1, byte[] BfReser2,
            byte[] BfOffSetBits, byte[] BiSize, byte[] BiWidth, byte[] BiHeight,
            byte[] BiPlanes, byte[] BiBitCount, byte[] BiCompress, 
            byte[] BiSizeImag, byte[] BiXPPMeter, byte[] BiYPPMeter, 
            byte[] BiClrUsed, byte[] BiClrImpor,ArrayList<PaletaCor> paleta,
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
     * Shares the header arrays and the colour table, and takes its own copy of the data, since
     * bmpToYuv and yuvToBmp convert in the array that getDados returns.
     */
    public BMP(BMP bmp)
    {
        this(bmp.getBfType(), bmp.getBfSize(), bmp.getBfReser1(), bmp.getBfReser2(),
        bmp.getBfOffSetBits(), bmp.getBiSize(), bmp.getBiWidth(), bmp.getBiHeight(),
        bmp.getBiPlanes(), bmp.getBiBitCount(), bmp.getBiCompress(), bmp.getBiSizeImag(),
        bmp.getBiXPPMeter(), bmp.getBiYPPMeter(), bmp.getBiClrUsed(), bmp.getBiClrImpor(),
        bmp.getPaleta(), bmp.getDados().clone());
    }

    public BMP()
    {
    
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
     * @param BiBitCount the BiBitCount to set
     */
    public void setBiBitCount(byte[] BiBitCount) {
        this.BiBitCount = BiBitCount;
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
     * @param BiClrUsed the BiClrUsed to set
     */
    public void setBiClrUsed(byte[] BiClrUsed) {
        this.BiClrUsed = BiClrUsed;
    }

    /**
     * @return the BiClrImpor
     */
    public byte[] getBiClrImpor() {
        return BiClrImpor;
    }

    /**
     * @param BiClrImpor the BiClrImpor to set
     */
    public void setBiClrImpor(byte[] BiClrImpor) {
        this.BiClrImpor = BiClrImpor;
    }

    /**
     * @return the dados
     */
    public byte[] getDados() {
        return dados;
    }

    /**
     * @param dados the dados to set
     */
    public void setDados(byte[] dados) {
        this.dados = dados;
    }

    /**
     * @return the paleta
     */
    public ArrayList<PaletaCor> getPaleta() {
        return paleta;
    }

    /**
     * @param paleta the paleta to set
     */
    public void setPaleta(ArrayList<PaletaCor> paleta) {
        this.paleta = paleta;
    }
}
