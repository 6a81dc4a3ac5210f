package zalnevex.Modelo;

/**
 * One chroma entry per 2x2 block, held as raw bytes. Readers turn them back to 0..255 with
 * getDecimalFromByte.
 */
public class ItemPaletaUV 
{
    private byte valorU;
    private byte valorV;
    
    public ItemPaletaUV(byte valorU, byte valorV)
    {     
        this.valorU = valorU;
        this.valorV = valorV;        
    }
    
    public ItemPaletaUV()
    {     
    
    }

    /**
     * @return the valorU
     */
    public byte getValorU() {
        return valorU;
    }

    /**
     * @param valorU the valorU to set
     */
    public void setValorU(byte valorU) {
        this.valorU = valorU;
    }

    /**
     * @return the valorV
     */
    public byte getValorV() {
        return valorV;
    }

    /**
     * @param valorV the valorV to set
     */
    public void setValorV(byte valorV) {
        this.valorV = valorV;
    }
}
