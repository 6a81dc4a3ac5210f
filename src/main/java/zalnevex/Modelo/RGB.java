/*
 * Holds three shared static channel grids and builds copies of them enlarged by one pixel on every
 * side, with the border repeating the nearest edge pixel. R, G and B must be assigned, non-empty,
 * rectangular and of equal size before ampliaRGB1px is called, since all three grids are sized and
 * walked by R's dimensions. Each call replaces Ramp, Gamp and Bamp.
 */
package zalnevex.Modelo;

public class RGB 
{    
        
    public static Byte[][] R;
    public static Byte[][] G;
    public static Byte[][] B;
    
    public static Byte[][] Ramp; // ampliado
    public static Byte[][] Gamp;
    public static Byte[][] Bamp;
                
    public static void ampliaRGB1px()
    {
        // A 2x3 grid becomes 4x5, with the source placed at offset (1,1).
        Ramp = new Byte[R.length +2][R[0].length +2];
        Gamp = new Byte[G.length +2][G[0].length +2];  
        Bamp = new Byte[B.length +2][B[0].length +2];
        
        for(int i = 0; i<R.length; i++)
        {
            for(int j = 0; j<R[i].length; j++)
            {
                Ramp[i+1][j+1] = R[i][j];
                Gamp[i+1][j+1] = G[i][j];  
                Bamp[i+1][j+1] = B[i][j];                
            }
        }      
        
        // Border columns copy each row's first and last value, and the top and bottom rows copy
        // the first and last source rows. The four corners are set last from the source corners,
        // so every cell of the enlarged grid is filled.
        for(int i = 0; i<R.length; i++) 
        {         
            Ramp[i+1][0] = R[i][0];
            Ramp[i+1][Ramp[i].length-1] = R[i][R[i].length-1];  
            
            Gamp[i+1][0] = G[i][0];
            Gamp[i+1][Gamp[i].length-1] = G[i][G[i].length-1];  
                        
            Bamp[i+1][0] = B[i][0];
            Bamp[i+1][Bamp[i].length-1] = B[i][B[i].length-1];  
        }
        
        for(int i = 0; i<R[0].length; i++)
        {
            Ramp[0][i+1] = R[0][i];
            Ramp[Ramp.length-1][i+1] = R[R.length-1][i];
            
            Gamp[0][i+1] = G[0][i];
            Gamp[Gamp.length-1][i+1] = G[G.length-1][i];
            
            Bamp[0][i+1] = B[0][i];
            Bamp[Bamp.length-1][i+1] = B[B.length-1][i]; 
        }                   
        
        Ramp[0][0] = R[0][0];
        Gamp[0][0] = G[0][0];
        Bamp[0][0] = B[0][0];
        
        Ramp[Ramp.length-1][0] = R[R.length-1][0];
        Gamp[Gamp.length-1][0] = G[G.length-1][0];
        Bamp[Bamp.length-1][0] = B[B.length-1][0];
        
        Ramp[0][Ramp[0].length-1] = R[0][R[0].length-1];
        Gamp[0][Gamp[0].length-1] = G[0][G[0].length-1];
        Bamp[0][Bamp[0].length-1] = B[0][B[0].length-1];
                
        Ramp[Ramp.length-1][Ramp[0].length-1] = R[R.length-1][R[0].length-1];
        Gamp[Gamp.length-1][Gamp[0].length-1] = G[G.length-1][G[0].length-1];
        Bamp[Bamp.length-1][Bamp[0].length-1] = B[B.length-1][B[0].length-1];  
    } 
    
}
