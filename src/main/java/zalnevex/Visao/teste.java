/*
 * Creates a two-row byte array with unallocated rows, then reads matriz[1][2].
 */
package zalnevex.Visao;

public class teste {
    public static void main(String[] args) {
        byte[] matriz[] = new byte[2][];
        System.out.println(matriz[1][2]);
    }
    
}
