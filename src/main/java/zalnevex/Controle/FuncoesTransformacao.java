package zalnevex.Controle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import zalnevex.Modelo.BMP;
import zalnevex.Modelo.ItemPaletaUV;
import zalnevex.Modelo.PaletaCor;
import zalnevex.Modelo.Pramil;
import zalnevex.Modelo.RGB;

public class FuncoesTransformacao {

    private static final int MAXLENGTH = 100000000; // Tamanho máximo do arquivo (100MB por padrão) - Aumente se preciso

    /**
     * Função que obtem um vetor de bytes correspondente a um File
     *
     * @param file Arquivo que será convertido
     * @return byte[] que corresponde ao arquivo
     * @throws IOException Exceção que lança em caso de algum problema na
     * conversão
     */
    public static byte[] getbytesFromFile(File file) throws IOException {
        byte[] ret = null;
        InputStream is = null;
        try {
            // Obteve entrada
            long length = file.length();

            // Lançar exceção caso o arquivo seja muito grande
            if (length > MAXLENGTH) {
                // Files over MAXLENGTH are rejected before allocation, which also keeps the cast
                // to int below from truncating.
                throw new IllegalArgumentException("Arquivo muito grande");
            }

            // Criar um vetor de bytes
            ret = new byte[(int) length];

            // Ler em byte[] via InputStream
            is = new FileInputStream(file);
            is.read(ret);
        } finally {
            // A failure to close is swallowed so it never replaces the returned array or an
            // exception already being thrown.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
        }
        return ret;
    }

    /* Partes para manipulação dos vetores de byte */
    /**
     * Retorna o decimal em um vetor de byte que é formado entre Inicial e Final
     *
     * @param vetor Vetor de bytes
     * @param Inicial Posicao Inicial
     * @param Final Posicao final
     * @return Inteiro do vetor de bytes da posição inicial a final
     * @throws Exception Exceção lançada para parâmetros inválidos
     */
    public static int getDecimalFromVetorbyte(byte[] vetor, int Inicial, int Final) throws Exception {
        // Bytes Inicial to Final - 1 are read, highest index first, while Final itself only has to
        // lie inside the array. Example: {0x36, 0x04, ...} with 0 and 2 gives 1078. Equal bounds
        // leave the string empty, and parseInt then throws NumberFormatException.
        if ((Inicial <= Final) && (Final <= vetor.length - 1) && Inicial >= 0) {
            String valor = "";
            for (int i = Final; i > Inicial; i--) {
                String aux = Integer.toHexString(read(vetor[i - 1]));
                valor += (aux.length() == 1 ? "0" : "") + aux;
            }
            return Integer.parseInt(valor, 16);
        } else {
            throw new Exception("Limite de bordas");
        }
    }

    /**
     * Retorna o decimal em um vetor de byte que está completo
     *
     * @param vetor Vetor de bytes
     * @return Inteiro do vetor de bytes do vetor completo
     */
    public static int getDecimalFromVetCompleto(byte[] vetor) {
        // The last byte becomes the most significant, so the field is read as little-endian.
        // Example: {0x36, 0x04, 0x00, 0x00} gives "00000436", which is 1078. An empty array, or a
        // 4-byte value with its top byte at 0x80 or more, makes parseInt throw
        // NumberFormatException.
        String valor = "";
        for (int i = vetor.length; i > 0; i--) {
            String aux = Integer.toHexString(read(vetor[i - 1]));
            valor += (aux.length() == 1 ? "0" : "") + aux;
        }
        return Integer.parseInt(valor, 16);
    }

    /**
     * Função para converter um byte em inteiro sem sinal
     *
     * @param byt Byte
     * @return int Valor do byte entre 0 e 255
     */
    public static int getDecimalFromByte(byte byt) {
        String valor = Integer.toHexString(read(byt));
        return Integer.parseInt(valor, 16);
    }

    /**
     * Retorna um vetor de bute que está completo entre Inicial e Final
     *
     * @param vetorPrincipal Vetor de bytes
     * @param Inicial Posicao Inicial
     * @param Final Posicao final
     * @return Vetor de byte corresponde ao vetorPrincipal da posição inicial a
     * final
     * @throws Exception Excecao lançada no caso de parâmetro errado
     */
    public static byte[] cortaVetor(byte[] vetorPrincipal, int Inicial, int Final) throws Exception {
        // Both bounds are inclusive. Example: 2 and 5 copy 4 bytes.
        if (Inicial <= Final && Final <= vetorPrincipal.length - 1 && Inicial >= 0) {
            byte[] vet = new byte[(Final - Inicial) + 1];
            int pos = 0;
            for (int i = Inicial; i <= Final; i++) {
                vet[pos++] = vetorPrincipal[i];
            }
            return vet;
        } else {
            throw new Exception("Limite de bordas");
        }
    }

    /* Transformação para BMP para vetor de bytes e vetor de bytes para BMP */
    /**
     * Transforma um vetor de bytes para BMP
     *
     * @param vetor Vetor de bytes do BMP
     * @return BMP correspondente ao vetor de bytes
     * @throws Exception Exceção retornada no caso de erro
     */
    public static BMP criaBMP(byte[] vetor) throws Exception {

        // These are the fixed offsets of the 14-byte file header and the 40-byte info header, 54
        // bytes in all. An input shorter than 54 bytes throws "Limite de bordas".
        byte[] BfType = cortaVetor(vetor, 0, 1);
        byte[] BfSize = cortaVetor(vetor, 2, 5);
        byte[] BfReser1 = cortaVetor(vetor, 6, 7);
        byte[] BfReser2 = cortaVetor(vetor, 8, 9);
        byte[] BfOffSetBits = cortaVetor(vetor, 10, 13);
        byte[] BiSize = cortaVetor(vetor, 14, 17);
        byte[] BiWidth = cortaVetor(vetor, 18, 21);
        byte[] BiHeight = cortaVetor(vetor, 22, 25);
        byte[] BiPlanes = cortaVetor(vetor, 26, 27);
        byte[] BiBitCount = cortaVetor(vetor, 28, 29);
        byte[] BiCompress = cortaVetor(vetor, 30, 33);
        byte[] BiSizeImag = cortaVetor(vetor, 34, 37);
        byte[] BiXPPMeter = cortaVetor(vetor, 38, 41);
        byte[] BiYPPMeter = cortaVetor(vetor, 42, 45);
        byte[] BiClrUsed = cortaVetor(vetor, 46, 49);
        byte[] BiClrImpor = cortaVetor(vetor, 50, 53);
        byte[] dados = null;
        ArrayList<PaletaCor> paleta = null;

        //Para imagens com 256 níveis de cores existe a paleta de cores
        int ind = getDecimalFromVetCompleto(BiBitCount);
        // Bit counts up to 8 carry a palette of 2^n four-byte entries starting at offset 54, read
        // in file order. Example: 8 bits gives 256 entries, 1024 bytes, ending at 1078.
        if (ind < 9) {
            int cores = (int) Math.pow(2, ind);
            paleta = new ArrayList<>(cores);

            for (int i = 0, posi = 54; i < cores; i++) {
                paleta.add(new PaletaCor(vetor[posi++], vetor[posi++], vetor[posi++], vetor[posi++]));
            }
        }

        //Obtendo área dos dados 
        int inicioDados = getDecimalFromVetCompleto(BfOffSetBits);
        // The data runs from the offset to the end of the declared file size. Example: size 2078
        // with offset 1078 gives 1000 bytes.
        int tamanhoDados = getDecimalFromVetCompleto(BfSize) - getDecimalFromVetCompleto(BfOffSetBits);

        dados = new byte[tamanhoDados];
        // The end index is inclusive, which is why 1 is subtracted.
        dados = cortaVetor(vetor, inicioDados, inicioDados + tamanhoDados - 1);

        // Criando objeto BMP com todos parâmetros
        BMP bmp = new BMP(BfType, BfSize, BfReser1, BfReser2, BfOffSetBits, BiSize, BiWidth, BiHeight, BiPlanes, BiBitCount, BiCompress, BiSizeImag, BiXPPMeter, BiYPPMeter,
                BiClrUsed, BiClrImpor, paleta, dados);
        return bmp;
    }

    /**
     * Função para criar um vetor de bytes a partir de um BMP
     *
     * @param bmp Objeto de BMP
     * @return byte[] que apresenta o vetor de bytes do BMP
     */
    public static byte[] criaVetor(BMP bmp) {

        // The output is sized from BfSize, so BfSize must cover the offset plus the whole data
        // area. Otherwise an ArrayIndexOutOfBoundsException is thrown.
        byte[] array = new byte[getDecimalFromVetCompleto(bmp.getBfSize())];

        byte[] BfType = bmp.getBfType();
        byte[] BfSize = bmp.getBfSize();
        byte[] BfReser1 = bmp.getBfReser1();
        byte[] BfReser2 = bmp.getBfReser2();
        byte[] BfOffSetBits = bmp.getBfOffSetBits();
        byte[] BiSize = bmp.getBiSize();
        byte[] BiWidth = bmp.getBiWidth();
        byte[] BiHeight = bmp.getBiHeight();
        byte[] BiPlanes = bmp.getBiPlanes();
        byte[] BiBitCount = bmp.getBiBitCount();
        byte[] BiCompress = bmp.getBiCompress();
        byte[] BiSizeImag = bmp.getBiSizeImag();
        byte[] BiXPPMeter = bmp.getBiXPPMeter();
        byte[] BiYPPMeter = bmp.getBiYPPMeter();
        byte[] BiClrUsed = bmp.getBiClrUsed();
        byte[] BiClrImpor = bmp.getBiClrImpor();
        byte[] dados = bmp.getDados();

        //Criando o array de byte
        for (int i = 0; i < 4; i++) {
            // Two-byte fields are copied only for i 0 and 1, four-byte fields for 0 to 3. The
            // offsets are the same ones criaBMP reads, and each field array must have at least
            // that many bytes.
            if (i < 2) {
                array[i] = BfType[i];
                array[i + 6] = BfReser1[i];
                array[i + 8] = BfReser2[i];
                array[i + 26] = BiPlanes[i];
                array[i + 28] = BiBitCount[i];
            }
            array[i + 2] = BfSize[i];
            array[i + 10] = BfOffSetBits[i];
            array[i + 14] = BiSize[i];
            array[i + 18] = BiWidth[i];
            array[i + 22] = BiHeight[i];
            array[i + 30] = BiCompress[i];
            array[i + 34] = BiSizeImag[i];
            array[i + 38] = BiXPPMeter[i];
            array[i + 42] = BiYPPMeter[i];
            array[i + 46] = BiClrUsed[i];
            array[i + 50] = BiClrImpor[i];

        }

        //A paleta deve ser usada somente nos casos de 8 bits
        ArrayList<PaletaCor> paleta = bmp.getPaleta();
        int deslocamento = 54;
        // Only 8-bit images write a palette, exactly 256 entries, with the data placed at
        // BfOffSetBits. Any other bit count writes its data right at 54. The palette list must
        // hold at least 256 entries.
        if (getDecimalFromVetCompleto(BiBitCount) == 8) {
            deslocamento = getDecimalFromVetCompleto(BfOffSetBits);
            for (int i = 0, posicao = 54; i < 256; i++) {
                array[posicao++] = paleta.get(i).getBlue();
                array[posicao++] = paleta.get(i).getGreen();
                array[posicao++] = paleta.get(i).getRed();
                array[posicao++] = paleta.get(i).getReservado();
            }
        }

        //Já presente os dados
        for (int i = 0; i < dados.length; i++) {
            array[deslocamento++] = dados[i];
        }
        return array;
    }

    /**
     * Função para converter um byte em inteiro sem sinal
     *
     * @param valor Byte
     * @return int Valor do byte entre 0 e 255
     */
    public static int read(byte valor) {
        // Widening a byte keeps its sign, and the mask restores the unsigned value. Example:
        // (byte) 0xF0 is -16 and becomes 240.
        return valor & 0xFF;
    }

    /**
     * Função para converter um inteiro em byte
     *
     * @param valor int
     * @return byte Byte de menor ordem do inteiro
     */
    public static byte set(Integer valor) {
        // Only the low 8 bits are kept. Example: 300 becomes 44. A null argument throws
        // NullPointerException.
        return valor.byteValue();
    }

    /**
     * Cria um vetor de byte no formato de BMP a partir de um vetor Pramil
     *
     * @param imagemCompactada Vetor Pramil
     * @return vetor no formato BMP
     */
    public static byte[] criaVetorPramil(Pramil imagemCompactada) {

        byte[] array = new byte[getDecimalFromVetCompleto(imagemCompactada.getBfSize())];

        byte[] BfType = imagemCompactada.getBfType();
        byte[] BfSize = imagemCompactada.getBfSize();
        byte[] BfReser1 = imagemCompactada.getBfReser1();
        byte[] BfReser2 = imagemCompactada.getBfReser2();
        byte[] BfOffSetBits = imagemCompactada.getBfOffSetBits();
        byte[] BiSize = imagemCompactada.getBiSize();
        byte[] BiWidth = imagemCompactada.getBiWidth();
        byte[] BiHeight = imagemCompactada.getBiHeight();
        byte[] BiPlanes = imagemCompactada.getBiPlanes();
        byte[] BiBitCount = imagemCompactada.getBiBitCount();
        byte[] BiCompress = imagemCompactada.getBiCompress();
        byte[] BiSizeImag = imagemCompactada.getBiSizeImag();
        byte[] BiXPPMeter = imagemCompactada.getBiXPPMeter();
        byte[] BiYPPMeter = imagemCompactada.getBiYPPMeter();
        byte[] BiClrUsed = imagemCompactada.getBiClrUsed();
        byte[] BiClrImpor = imagemCompactada.getBiClrImpor();
        byte[] dados = imagemCompactada.getDados();
        ArrayList<ItemPaletaUV> paleta = imagemCompactada.getPaleta();
        //Criando o array de byte
        for (int i = 0; i < 4; i++) {
            if (i < 2) {
                array[i] = BfType[i];
                array[i + 6] = BfReser1[i];
                array[i + 8] = BfReser2[i];
                array[i + 26] = BiPlanes[i];
                array[i + 28] = BiBitCount[i];
            }
            array[i + 2] = BfSize[i];
            array[i + 10] = BfOffSetBits[i];
            array[i + 14] = BiSize[i];
            array[i + 18] = BiWidth[i];
            array[i + 22] = BiHeight[i];
            array[i + 30] = BiCompress[i];
            array[i + 34] = BiSizeImag[i];
            array[i + 38] = BiXPPMeter[i];
            array[i + 42] = BiYPPMeter[i];
            array[i + 46] = BiClrUsed[i];
            array[i + 50] = BiClrImpor[i];

        }

        // Paleta UV
        for (int i = 0, posicao = 54; i < paleta.size(); i++) {
            array[posicao++] = paleta.get(i).getValorU();
            array[posicao++] = paleta.get(i).getValorV();
        }

        // Dados
        int deslocamento = getDecimalFromVetCompleto(BfOffSetBits);
        for (int i = 0; i < dados.length; i++) {
            array[deslocamento++] = dados[i];
        }
        return array;
    }

    /**
     * Função que converte um inteiro em um vetor de 4 bytes em Little Endian.
     *
     * @param valor inteiro
     * @return vetor de bytes em Little Endian
     */
    public static byte[] intToVetor4Bytes(int valor) {

        // ByteBuffer writes big-endian by default, so the bytes are reversed. Example: 1078 =
        // 0x00000436 becomes {0x36, 0x04, 0x00, 0x00}.
        byte[] retorno = ByteBuffer.allocate(4).putInt(valor).array();
        byte[] invertido = new byte[4];

        //Big endian para little endian
        invertido[0] = retorno[3];
        invertido[1] = retorno[2];
        invertido[2] = retorno[1];
        invertido[3] = retorno[0];

        return invertido;
    }

    /**
     * Cria um vetor da classe Pramil a partir de um vetor
     *
     * @param vetor Vetor correspondente ao BMP
     * @return vetor Pramil
     * @throws Exception Exceção lançada em caso de erro
     */
    public static Pramil criaPramil(byte[] vetor) throws Exception {

        byte[] BfType = cortaVetor(vetor, 0, 1);
        byte[] BfSize = cortaVetor(vetor, 2, 5);
        byte[] BfReser1 = cortaVetor(vetor, 6, 7);
        byte[] BfReser2 = cortaVetor(vetor, 8, 9);
        byte[] BfOffSetBits = cortaVetor(vetor, 10, 13);
        byte[] BiSize = cortaVetor(vetor, 14, 17);
        byte[] BiWidth = cortaVetor(vetor, 18, 21);
        byte[] BiHeight = cortaVetor(vetor, 22, 25);
        byte[] BiPlanes = cortaVetor(vetor, 26, 27);
        byte[] BiBitCount = cortaVetor(vetor, 28, 29);
        byte[] BiCompress = cortaVetor(vetor, 30, 33);
        byte[] BiSizeImag = cortaVetor(vetor, 34, 37);
        byte[] BiXPPMeter = cortaVetor(vetor, 38, 41);
        byte[] BiYPPMeter = cortaVetor(vetor, 42, 45);
        byte[] BiClrUsed = cortaVetor(vetor, 46, 49);
        byte[] BiClrImpor = cortaVetor(vetor, 50, 53);
        byte[] dados = null;
        ArrayList<ItemPaletaUV> paleta = new ArrayList<>();

        //Paleta UV é a mesma coisa que a paleta de cores
        int posi = 54;

        //Obtendo área dos dados 
        int inicioDados = getDecimalFromVetCompleto(BfOffSetBits);
        int tamanhoDados = getDecimalFromVetCompleto(BfSize) - getDecimalFromVetCompleto(BfOffSetBits);

        // Obtendo a informação do U e V
        for (int i = 0; i < (inicioDados - 54) / 2; i++) {
            // Each item takes two consecutive bytes in file order, U first, starting at 54.
            paleta.add(new ItemPaletaUV(vetor[posi++], vetor[posi++]));
        }

        dados = new byte[tamanhoDados];
        dados = cortaVetor(vetor, inicioDados, inicioDados + tamanhoDados - 1);

        Pramil pramil = new Pramil(BfType, BfSize, BfReser1, BfReser2, BfOffSetBits, BiSize, BiWidth, BiHeight, BiPlanes, BiBitCount, BiCompress, BiSizeImag, BiXPPMeter,
                BiYPPMeter, BiClrUsed, BiClrImpor, paleta, dados);
        return pramil;
    }

    /**
     * Função que aplica o filtro Color To Gray
     *
     * @param bmp Objeto BMP para realizar a operação
     * @return BMP Objeto de BMP resultante em tons de cinza
     */
    public static BMP ColorToGray(BMP bmp) {

        byte[] dadosBMP = bmp.getDados();

        // Para valores de níveis de cores menores, a transformação para GrayScale vai estar associada a paleta de cores.
        if (getDecimalFromVetCompleto(bmp.getBiBitCount()) == 8) {

            ArrayList<PaletaCor> paleta = bmp.getPaleta();

            for (int i = 0; i < paleta.size(); i++) {

                // The weights 0.114, 0.587 and 0.299 add up to 1, which keeps the result within
                // 0..255. The cast truncates. Example: pure green 255 gives 149.685, stored as
                // 149.
                byte cinza = (byte) (getDecimalFromByte(paleta.get(i).getBlue()) * 0.114F + getDecimalFromByte(paleta.get(i).getGreen()) * 0.587F + getDecimalFromByte(paleta.get(i).getRed()) * 0.299F);
                PaletaCor novaCor = new PaletaCor(cinza, cinza, cinza, cinza);
                paleta.set(i, novaCor);
            }

            bmp.setPaleta(paleta);
            return bmp;

        }

        // Primeiro calculando a área 
        int altura = getDecimalFromVetCompleto(bmp.getBiHeight());
        int largura = getDecimalFromVetCompleto(bmp.getBiWidth());

        // O caso da largura não ser de múltiplo de 4, então precisamos pular alguns bytes
        int deslocamento = 0;
        // Rows of 24-bit data are padded to a multiple of 4 bytes. largura % 4 is nonzero exactly
        // when largura * 3 % 4 is, since 3 shares no factor with 4. Example: width 5 gives 15
        // bytes per row, so 1 padding byte is skipped.
        if (largura % 4 != 0) {
            deslocamento = 4 - ((largura * 3) % 4);
        }

        int deslocamentoColuna = 0;
        int deslocamentoDados = 0;
        // The 8-bit output uses one byte per pixel, so its rows are padded to the next multiple of
        // 4 bytes. Example: width 5 gives 3 padding bytes per row. A width that already divides by
        // 4 would give 4, which is reset to 0.
        int desloc = 4 - largura % 4;
        if (desloc == 4) {
            desloc = 0;
        }
        // Example: a 5x2 image gives 2 * (5 + 3) = 16 bytes, padding included.
        byte[] dados = new byte[altura * (largura + desloc)];

        // The counter only counts rows. Input and output advance together in stored order, so the
        // row order of the file is kept.
        for (int posicaoLinha = altura; posicaoLinha > 0; posicaoLinha--) {
            for (int posicaoColuna = 0; posicaoColuna < largura; posicaoColuna++) {
                // Lendo os valores B G R do vetor
                int cinza = (int) (getDecimalFromByte(dadosBMP[deslocamentoColuna++]) * 0.114F + getDecimalFromByte(dadosBMP[deslocamentoColuna++]) * 0.587F + getDecimalFromByte(dadosBMP[deslocamentoColuna++]) * 0.299F);
                dados[deslocamentoDados++] = (byte) cinza;
            }
            deslocamentoDados += desloc;
            deslocamentoColuna += deslocamento;
        }

        // Paleta com os 256 tons de cinza
        ArrayList<PaletaCor> paleta = new ArrayList<>();

        for (int i = 0; i < 256; i++) {

            // Entry i holds gray level i in its three colour bytes, so each data byte is both the
            // gray value and its palette index.
            PaletaCor corPaleta = new PaletaCor((byte) i, (byte) i, (byte) i, (byte) 0);
            paleta.add(corPaleta);
        }

        // Foi calculado a paleta e todos os outros dados devem ser atualizados: BFSize, BiSizeImag e BFOffSetBits
        int areaDadosByte = dados.length; // tamanho da área dos dados
        // 54 header bytes plus 256 four-byte palette entries give 1078, the same value used as the
        // data offset. Example: 16 data bytes give a file size of 1094.
        int tamanhoArquivo = areaDadosByte + 54 + 1024; // 54 do tamanho outros cabeçalhos e 1024 da paleta de cores
        int deslocInicioAreaDados = 1078;

        bmp.setBfSize(intToVetor4Bytes(tamanhoArquivo));
        bmp.setBiSizeImag(intToVetor4Bytes(areaDadosByte));
        bmp.setBfOffSetBits(intToVetor4Bytes(deslocInicioAreaDados));

        try {
            // BiBitCount is a 2-byte field, so only the low two bytes of little-endian 8 are kept,
            // giving {8, 0}. The range 0..1 always fits the 4-byte array, so the catch is never
            // reached.
            bmp.setBiBitCount(cortaVetor(intToVetor4Bytes(8), 0, 1));
        } catch (Exception ex) {

        }

        bmp.setBiClrUsed(intToVetor4Bytes(256));
        bmp.setBiClrImpor(intToVetor4Bytes(256));
        bmp.setDados(dados);
        bmp.setPaleta(paleta);
        return bmp;
    }

    /**
     * Função que aplica o filtro Passa Baixa
     *
     * @param bmp Objeto BMP para realizar a operação
     * @return BMP Objeto de BMO resultante
     */
    public static BMP passaBaixa(BMP bmp) {

        // Transformando vetor de dados em 3 matrizes R G B
        vetorDadosTo3MatrizRGB(bmp);
        // Ampliando a matriz para 1 pixel
        RGB.ampliaRGB1px();

        // Amp[i][j] is the centre of the 3x3 window and the mean goes to [i-1][j-1], so the
        // enlarged matrices are read one row and one column past these indices.
        int largura = getDecimalFromVetCompleto(bmp.getBiWidth());
        int altura = getDecimalFromVetCompleto(bmp.getBiHeight());

        // Aplicando as mudanças
        for (int i = 1; i <= altura; i++) {
            for (int j = 1; j <= largura; j++) {
                // Nine values of at most 255 add up to at most 2295, and dividing by 9 brings that
                // back to 0..255, stored as an unsigned byte.
                RGB.R[i - 1][j - 1] = (byte) ((getDecimalFromByte(RGB.Ramp[i - 1][j - 1])
                        + getDecimalFromByte(RGB.Ramp[i - 1][j])
                        + getDecimalFromByte(RGB.Ramp[i - 1][j + 1])
                        + getDecimalFromByte(RGB.Ramp[i][j - 1])
                        + getDecimalFromByte(RGB.Ramp[i][j])
                        + getDecimalFromByte(RGB.Ramp[i][j + 1])
                        + getDecimalFromByte(RGB.Ramp[i + 1][j - 1])
                        + getDecimalFromByte(RGB.Ramp[i + 1][j])
                        + getDecimalFromByte(RGB.Ramp[i + 1][j + 1])) / 9);
                RGB.G[i - 1][j - 1] = (byte) ((getDecimalFromByte(RGB.Gamp[i - 1][j - 1])
                        + getDecimalFromByte(RGB.Gamp[i - 1][j])
                        + getDecimalFromByte(RGB.Gamp[i - 1][j + 1])
                        + getDecimalFromByte(RGB.Gamp[i][j - 1])
                        + getDecimalFromByte(RGB.Gamp[i][j])
                        + getDecimalFromByte(RGB.Gamp[i][j + 1])
                        + getDecimalFromByte(RGB.Gamp[i + 1][j - 1])
                        + getDecimalFromByte(RGB.Gamp[i + 1][j])
                        + getDecimalFromByte(RGB.Gamp[i + 1][j + 1])) / 9);
                RGB.B[i - 1][j - 1] = (byte) ((getDecimalFromByte(RGB.Bamp[i - 1][j - 1])
                        + getDecimalFromByte(RGB.Bamp[i - 1][j])
                        + getDecimalFromByte(RGB.Bamp[i - 1][j + 1])
                        + getDecimalFromByte(RGB.Bamp[i][j - 1])
                        + getDecimalFromByte(RGB.Bamp[i][j])
                        + getDecimalFromByte(RGB.Bamp[i][j + 1])
                        + getDecimalFromByte(RGB.Bamp[i + 1][j - 1])
                        + getDecimalFromByte(RGB.Bamp[i + 1][j])
                        + getDecimalFromByte(RGB.Bamp[i + 1][j + 1])) / 9);
            }
        }
        // Agora salvar todos dados em uma vetor novamente
        bmp = MatrizRGBToBMP(bmp);
        return bmp;
    }

    /**
     * Passa o vetor de dados para matriz
     *
     * @param bmp Objeto BMP para realizar a operação
     */
    public static void vetorDadosTo3MatrizRGB(BMP bmp) {

        byte[] dados = bmp.getDados();

        int largura = getDecimalFromVetCompleto(bmp.getBiWidth());
        int altura = getDecimalFromVetCompleto(bmp.getBiHeight());

        int deslocamento = 0;
        RGB.B = new Byte[altura][largura];
        RGB.G = new Byte[altura][largura];
        RGB.R = new Byte[altura][largura];
        int deslocamentoColuna = 0, posicaoLinha = 0, posicaoColuna = 0;

        // Each 8-bit data byte is a palette index, and row padding is 4 - largura % 4. Example:
        // width 5 skips 3 bytes.
        if (getDecimalFromVetCompleto(bmp.getBiBitCount()) == 8) {
            if (largura % 4 != 0) {
                deslocamento = 4 - (largura % 4);
            }

            int posicaoPaleta = 0;
            int contador = 0;
            ArrayList<PaletaCor> paleta = bmp.getPaleta();

            while (contador < dados.length && posicaoLinha < altura) {
                // The index is taken unsigned, so values 128..255 reach the upper half of the
                // palette.
                posicaoPaleta = getDecimalFromByte(dados[contador]);
                contador++;
                RGB.B[posicaoLinha][posicaoColuna] = paleta.get(posicaoPaleta).getBlue();
                RGB.G[posicaoLinha][posicaoColuna] = paleta.get(posicaoPaleta).getGreen();
                RGB.R[posicaoLinha][posicaoColuna] = paleta.get(posicaoPaleta).getRed();

                if (++posicaoColuna >= largura) {
                    posicaoColuna = 0;
                    posicaoLinha++;
                    contador += deslocamento;
                }
            }

        } else if (getDecimalFromVetCompleto(bmp.getBiBitCount()) == 24) {
            // Example: width 5 is 15 bytes per row, so 1 padding byte is skipped.
            if (largura % 4 != 0) {
                deslocamento = 4 - ((largura * 3) % 4);
            }

            // The loop stops at the end of the data or after the last row, whichever comes first.
            while (deslocamentoColuna < dados.length && posicaoLinha < altura) {
                RGB.B[posicaoLinha][posicaoColuna] = dados[deslocamentoColuna++];
                RGB.G[posicaoLinha][posicaoColuna] = dados[deslocamentoColuna++];
                RGB.R[posicaoLinha][posicaoColuna] = dados[deslocamentoColuna++];

                if (++posicaoColuna >= largura) {
                    posicaoColuna = 0;
                    posicaoLinha++;
                    deslocamentoColuna += deslocamento;
                }
            }
        }
    }

    /**
     * Transforma as matrizes para vetores
     *
     * @param bmp Objeto BMP para realizar a operação
     * @return BMP Objeto de BMO resultante
     */
    public static BMP MatrizRGBToBMP(BMP bmp) {
        // The array from getDados is overwritten in place, and padding bytes keep their earlier
        // values.
        byte[] dados = bmp.getDados();
        int largura = getDecimalFromVetCompleto(bmp.getBiWidth());
        int altura = getDecimalFromVetCompleto(bmp.getBiHeight());

        int deslocamento = 0, deslocamentoColuna = 0, posicaoLinha = 0, posicaoColuna = 0;

        // At 8 bits only the blue matrix is written back, as the index byte. The palette is not
        // changed.
        if (getDecimalFromVetCompleto(bmp.getBiBitCount()) == 8) {
            if (largura % 4 != 0) {
                deslocamento = 4 - (largura % 4);
            }

            int contador = 0;

            while (contador < dados.length && posicaoLinha < altura) {
                dados[contador] = RGB.B[posicaoLinha][posicaoColuna];
                contador++;

                if (++posicaoColuna >= largura) {
                    posicaoColuna = 0;
                    posicaoLinha++;
                    contador += deslocamento;
                }
            }

        } else if (getDecimalFromVetCompleto(bmp.getBiBitCount()) == 24) {
            if (largura % 4 != 0) {
                deslocamento = 4 - ((largura * 3) % 4);
            }

            while (deslocamentoColuna < dados.length && posicaoLinha < altura) {
                dados[deslocamentoColuna++] = RGB.B[posicaoLinha][posicaoColuna];
                dados[deslocamentoColuna++] = RGB.G[posicaoLinha][posicaoColuna];
                dados[deslocamentoColuna++] = RGB.R[posicaoLinha][posicaoColuna];

                if (++posicaoColuna == largura) {
                    posicaoColuna = 0;
                    posicaoLinha++;
                    deslocamentoColuna += deslocamento;
                }
            }
        }
        bmp.setDados(dados);
        return bmp;
    }

    /**
     * Função que aplica o filtro Passa Alta
     *
     * @param bmp Objeto BMP para realizar a operação
     * @return BMP Objeto de BMO resultante
     */
    public static BMP passaAlta(BMP bmp) {

        vetorDadosTo3MatrizRGB(bmp);
        RGB.ampliaRGB1px();

        int largura = getDecimalFromVetCompleto(bmp.getBiWidth());
        int altura = getDecimalFromVetCompleto(bmp.getBiHeight());

        for (int i = 1; i <= altura; i++) {
            for (int j = 1; j <= largura; j++) {
                // The vertical term is the centre minus the upper-right neighbour and the
                // horizontal term is the centre minus the upper-left one. Each is clamped before
                // combining, so a negative difference counts as 0.
                int rV = -(getDecimalFromByte(RGB.Ramp[i - 1][j + 1])) + getDecimalFromByte(RGB.Ramp[i][j]);
                int gV = -(getDecimalFromByte(RGB.Gamp[i - 1][j + 1])) + getDecimalFromByte(RGB.Gamp[i][j]);
                int bV = -(getDecimalFromByte(RGB.Bamp[i - 1][j + 1])) + getDecimalFromByte(RGB.Bamp[i][j]);

                rV = rV > 255 ? 255 : (rV < 0) ? 0 : rV;
                gV = gV > 255 ? 255 : (gV < 0) ? 0 : gV;
                bV = bV > 255 ? 255 : (bV < 0) ? 0 : bV;

                int rH = -(getDecimalFromByte(RGB.Ramp[i - 1][j - 1])) + getDecimalFromByte(RGB.Ramp[i][j]);
                int gH = -(getDecimalFromByte(RGB.Gamp[i - 1][j - 1])) + getDecimalFromByte(RGB.Gamp[i][j]);
                int bH = -(getDecimalFromByte(RGB.Bamp[i - 1][j - 1])) + getDecimalFromByte(RGB.Bamp[i][j]);

                rH = rH > 255 ? 255 : (rH < 0) ? 0 : rH;
                gH = gH > 255 ? 255 : (gH < 0) ? 0 : gH;
                bH = bH > 255 ? 255 : (bH < 0) ? 0 : bH;

                // The magnitude can reach about 360 (255 times the square root of 2), hence the
                // second clamp. Example: 200 and 200 give 282, stored as 255.
                int r = (int) Math.sqrt(Math.pow(rV, 2) + Math.pow(rH, 2));
                int g = (int) Math.sqrt(Math.pow(gV, 2) + Math.pow(gH, 2));
                int b = (int) Math.sqrt(Math.pow(bV, 2) + Math.pow(bH, 2));

                r = r > 255 ? 255 : (r < 0) ? 0 : r;
                g = g > 255 ? 255 : (g < 0) ? 0 : g;
                b = b > 255 ? 255 : (b < 0) ? 0 : b;

                RGB.R[i - 1][j - 1] = (byte) r;
                RGB.G[i - 1][j - 1] = (byte) g;
                RGB.B[i - 1][j - 1] = (byte) b;
            }
        }

        bmp = MatrizRGBToBMP(bmp);
        return bmp;
    }
}
