package zalnevex.Modelo;

/**
 * Field order follows a BMP colour-table entry: blue, green, red, then a reserved byte. The
 * no-argument constructor leaves all four at 0.
 */
public class PaletaCor 
{    
    private byte Blue;
    private byte Green;

    /**
     * @return the Reservado
     */
    public byte getReservado() {
        return Reservado;
    }

    /**
     * @param Reservado the Reservado to set
     */
    public void setReservado(byte Reservado) {
        this.Reservado = Reservado;
    }
    private byte Red;
    private byte Reservado;

    public PaletaCor(byte Blue, byte Green, byte Red, byte Reservado)
    {        
        this.Blue = Blue;
        this.Green = Green;
        this.Red = Red;
        this.Reservado = Reservado;
    }
    public PaletaCor()
    {
    
    }
    /**
     * Sets all four bytes in one call, like the four-argument constructor.
     */
    public void setaCores(byte Blue, byte Green, byte Red, byte Reservado)
    {        
        this.Blue = Blue;
        this.Green = Green;
        this.Red = Red;
        this.Reservado = Reservado;        
    }
    /**
     * @return the Blue
     */
    public byte getBlue() {
        return Blue;
    }

    /**
     * @param Blue the Blue to set
     */
    public void setBlue(byte Blue) {
        this.Blue = Blue;
    }

    /**
     * @return the Green
     */
    public byte getGreen() {
        return Green;
    }

    /**
     * @param Green the Green to set
     */
    public void setGreen(byte Green) {
        this.Green = Green;
    }

    /**
     * @return the Red
     */
    public byte getRed() {
        return Red;
    }

    /**
     * @param Red the Red to set
     */
    public void setRed(byte Red) {
        this.Red = Red;
    } 
}
