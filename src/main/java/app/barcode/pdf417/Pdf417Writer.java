package app.barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;


/**
 * Builds a PDF_417 symbol as a BitMatrix. Hints can change the encoder settings, the margin and the
 * error correction level; anything not given keeps its default.
 */
public final class Pdf417Writer implements Writer
{
    /**
     * Throws IllegalArgumentException for any other format. It also throws one when a COMPACTION
     * hint names no Compaction constant or CHARACTER_SET names no usable charset. A non-numeric
     * MARGIN or ERROR_CORRECTION throws NumberFormatException.
     */
    @Override
    public BitMatrix encode(
            String contents,
            BarcodeFormat format,
            int width,
            int height,
            Map<EncodeHintType, ?> hints
    ) throws WriterException
    {
        // Check the given format is correct
        if (format != BarcodeFormat.PDF_417)
            throw new IllegalArgumentException("Can only encode PDF_417, but got " +
                                                       format);

        // Set parameters from the received hints
        PDF417 encoder = new PDF417();
        // defaultV is the margin and defaultH is the error correction level, matching how they are
        // passed below. Both keep these values when hints is null.
        int defaultV = 30;
        int defaultH = 2;

        if (hints != null)
        {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT))
                encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));

            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION))
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));

            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS))
            {
                // The hint must hold a Dimensions object; any other type throws
                // ClassCastException.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }

            // The margin counts output cells on each side and is never multiplied by the scale
            // chosen in encodeToMatrix.
            if (hints.containsKey(EncodeHintType.MARGIN))
                defaultV = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION))
                defaultH = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());

            if (hints.containsKey(EncodeHintType.CHARACTER_SET))
                encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
        }

        return encodeToMatrix(
                encoder,
                contents,
                defaultH,       // ErrorCorrection level
                width,
                height,
                defaultV
        );
    }

    /**
     * Converts a byte matrix into a BitMatrix surrounded by the given margin,
     * writing the rows from the bottom up
     * @param matrix original matrix
     * @param margin margin calc
     * @return larger matrix
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException
    {
        return encode(contents, format, width, height, null);
    }

    public static BitMatrix toBitMatrix(byte[][] matrix, int margin)
    {
        // matrix needs at least one row, and every row must be at least as long as row 0. Example:
        // 3 rows of 10 with margin 2 give a 14 x 7 grid.
        int matrixWidth = matrix[0].length + 2 * margin;
        int matrixHeight = matrix.length + 2 * margin;
        BitMatrix output = new BitMatrix(matrixWidth, matrixHeight);
        output.clear();
        // Row 0 lands on the lowest inner line, so the image is flipped vertically. With height 7
        // and margin 2, rows 0, 1 and 2 go to y = 4, 3 and 2.
        int current_line = output.getHeight() - margin -1;

        for (int row = 0; row < matrix.length; row++)
        {
            byte[] input_line = matrix[row];
            for (int col = 0; col < matrix[0].length; col++)
            {
                // Only the value 1 sets a cell; any other byte leaves it unset.
                if (input_line[col] == 1)
                    output.set(col + margin, current_line);
            }
            current_line--;
        }

        return output;
    }

    /**
     * Encode premade values to a BitMatrix
     * @param encoder Encoder object
     * @param contents Text to encode
     * @param ecLevel Error Correction Level
     * @param width Resulting width of the matrix
     * @param height Resulting height of the matrix
     * @param margin Margin calc
     * @return BitMatrix matrix
     */
    public static BitMatrix encodeToMatrix(
            PDF417 encoder,
            String contents,
            int ecLevel,
            int width,
            int height,
            int margin
    ) throws WriterException
    {
        encoder.generateBarcodeLogic(contents, ecLevel);
        // The 1 : 4 argument ratio is kept when rescaling below, so both matrices have the same
        // proportions.
        byte[][] byteMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);

        boolean rotated = false;
        // Rotates when the requested box and the matrix disagree on being taller than wide. A
        // square request counts as not tall, so a tall matrix gets turned.
        if (height > width != byteMatrix[0].length < byteMatrix.length)
        {
            byteMatrix = rotate(byteMatrix);
            rotated = true;
        }

        // Integer division rounds down. A 400 x 200 request over a 100 x 60 matrix gives 4 and 3,
        // so scale is 3. A request smaller than the matrix gives 0, and the unscaled matrix is
        // returned, larger than asked.
        int scaleX = width / byteMatrix[0].length;
        int scaleY = height / byteMatrix.length;
        int scale = Math.min(scaleX, scaleY);
        if (scale > 1)
        {
            // This is built again from the unrotated barcode matrix, so it must be turned again to
            // match the decision above.
            byteMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated)
                byteMatrix = rotate(byteMatrix);
            return toBitMatrix(byteMatrix, margin);
        }

        return toBitMatrix(byteMatrix, margin);
    }

    /**
     * Rotates the given byte matrix by 90 degrees
     * @param bitmatrix to rotate
     * @return rotated matrix
     */
    public static byte[][] rotate(byte[][] bitmatrix)
    {
        // The dimensions swap, so a 2 x 3 input gives 3 x 2. Cell (ii, jj) moves to (jj, rows - 1
        // - ii), a clockwise quarter turn, so the first row becomes the last column. The input
        // must be non-empty and rectangular.
        byte[][] temp = new byte[bitmatrix[0].length][bitmatrix.length];

        for (int ii = 0; ii < bitmatrix.length; ii++)
        {
            // This mostly means flipping rows to columns
            int inverseii = bitmatrix.length - ii - 1;
            for (int jj = 0; jj < bitmatrix[0].length; jj++)
            {
                temp[jj][inverseii] = bitmatrix[ii][jj];
            }
        }

        return temp;
    }
}
