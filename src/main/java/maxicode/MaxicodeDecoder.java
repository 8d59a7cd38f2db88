/*
 * Decodes a MaxiCode symbol directly from a bit matrix. It finds the bounding box of set pixels,
 * then samples a 30 by 33 grid in which odd rows are shifted half a module. Six-bit codewords are
 * gathered through the position table and error-corrected. The mode is read from codeword 0 and
 * selects how the remaining codewords split into data and correction parts. DecodedBitStreamParser
 * then builds the text, and modes 2 and 3 get postcode, country and service fields inserted.
 */
package maxicode;

import androidx.appcompat.widget.z_2;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import bitmatrix.BitMatrix;

import correction.ErrorCorrector;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import maxidata.DecodedBitStreamParser;
import maxidata.MaxicodeTables;

public final class MaxicodeDecoder implements Reader {

  /**
   * One shared empty array serves as the result points, because no symbol positions are reported.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final ErrorCorrector reedSolomonDecoder = new ErrorCorrector(14, null);

  @Override
  public Result decode(z_2 image) throws ChecksumException, FormatException, NotFoundException {
    return decode(image, null);
  }

  @Override
  public Result decode(z_2 image, Map<DecodeHintType,?> hints)
      throws ChecksumException, FormatException, NotFoundException {

    // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
    // and can't detect it in an image
    BitMatrix bits = image.o();

    // Find the bounding rectangle
    int left = bits.width;
    // Bounds start out impossible, with left at the width and right at -1, so any set bit tightens
    // them and an empty matrix leaves right < left.
    int top = bits.height;
    int right = -1;
    int bottom = -1;
    for (int y = 0; y < bits.height; y++) {
      for (int x32 = 0; x32 < bits.rowSize; x32++) {
        int theBits = bits.bits[y * bits.rowSize + x32];
        if (theBits != 0) {
          if (y < top) top = y;
          if (y > bottom) bottom = y;
          int xOffset = x32 << 5;
          int x;
          // Each int holds 32 pixels, with bit n at column x32 * 32 + n. The scan runs only if
          // this word could move the left edge, and it ends because theBits is non-zero: for
          // theBits = 8 at x32 = 2, x stops at 3 and left becomes 67.
          if (xOffset < left) {
            for (x = 0; (theBits << (31 - x)) == 0; x++) {}
            if (xOffset + x < left) left = xOffset + x;
          }
          if (xOffset + 31 > right) {
            // Walks down from bit 31 to the highest set bit, which is the rightmost dark column in
            // this word.
            for (x = 31; (theBits >>> x) == 0; x--) {}
            if (xOffset + x > right) right = xOffset + x;
          }
        }
      }
    }

    if (right < left || bottom < top) {
      throw NotFoundException.INSTANCE;
    }
    int width = right - left + 1;
    int height = bottom - top + 1;

    // Now just read off the bits
    int matrixRowInt = (MATRIX_WIDTH + 31) / 32;

    // All 30 columns fit in one int, so matrixRowInt is 1 and bitInt holds one int per grid row.
    int bitInt[] = new int[matrixRowInt * MATRIX_HEIGHT];

    // Odd rows are shifted by half a module
    for (int posy = 0; posy < MATRIX_HEIGHT; posy++) {
      // Samples the centre of each cell, and odd rows add half a cell width to ix. With width 300
      // and height 330, cell (0,0) reads (left+5, top+5) and cell (0,1) reads (left+10, top+15).
      int iy = top + (posy * height + height / 2) / MATRIX_HEIGHT;
      for (int posx = 0; posx < MATRIX_WIDTH; posx++) {
        int ix = left + (posx * width + width / 2 + (posy & 0x01) * width / 2) / MATRIX_WIDTH;
        if (bits.get(ix, iy)) {
          int intPos = (posx / 32) + posy * matrixRowInt;
          int intOffset = posx & 0x01f;
          bitInt[intPos] |= 1 << intOffset;
        }
      }
    }

    // Collect the codeword bits, six bits per codeword
    byte[] codewords = new byte[144];
    for (int posy = 0; posy < MATRIX_HEIGHT; posy++) {
      int[] current = MaxicodeTables.TABLE[posy];
      for (int posx = 0; posx < MATRIX_WIDTH; posx++) {
        int pos = current[posx];
        // Only non-negative table entries carry a codeword bit. Bit pos lands in codeword pos / 6,
        // most significant bit first, so pos 13 adds 16 to codewords[2].
        if (pos >= 0 && ((bitInt[posx / 32 + posy * matrixRowInt] >>> (posx & 0x1f)) & 1) != 0) {
          codewords[pos / 6] |= (byte) (1 << (5 - (pos % 6)));
        }
      }
    }

    // The first block is corrected before codewords[0] is read, so the mode below comes from the
    // corrected data.
    reedSolomonDecoder.correct(codewords, 0, 10, 10, 0);
    int mode = codewords[0] & 0x0F;
    int numberDataCodewords;
    int numberECCodewords;
    // Each mode splits the 124 codewords from index 20 into 84 + 40 or 68 + 56, which reaches the
    // end of the 144-byte array; any other mode is rejected.
    switch (mode) {
      case 2:
      case 3:
      case 4:
        numberDataCodewords = 84;
        numberECCodewords = 40;
        break;
      case 5:
        numberDataCodewords = 68;
        numberECCodewords = 56;
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    reedSolomonDecoder.correct(codewords, 20, numberDataCodewords, numberECCodewords, 1);
    // The same range is corrected twice, with last argument 1 and then 2.
    reedSolomonDecoder.correct(codewords, 20, numberDataCodewords, numberECCodewords, 2);

    // Keeps codewords 0 to 9 plus the data part from index 20 and skips codewords 10 to 19; modes
    // 2 to 4 give 94 bytes and mode 5 gives 78.
    byte[] datawords = new byte[10 + numberDataCodewords];
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, numberDataCodewords);

    StringBuilder result = new StringBuilder(144);
    switch (mode) {
      case 2:
      case 3:
        // Structured carrier message: postcode, country and service class come first
        String postcode;
        if (mode == 2) {
          int postcodeValue = DecodedBitStreamParser.getInt(datawords,
              new byte[] {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                  18, 7, 8, 9, 10, 11, 12, 1, 2});
          int postcodeLength = DecodedBitStreamParser.getInt(datawords, new byte[] {39, 40, 41, 42, 31, 32});
          // The pattern is cut from a ten-zero string, so longer lengths are rejected; a length of
          // 5 formats 1234 as 01234.
          if (postcodeLength > 10) {
            throw FormatException.getFormatInstance();
          }
          postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
        } else {
          char[] postcodeChars = new char[6];
          String[] sets = DecodedBitStreamParser.SETS;
          postcodeChars[0] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[] {39, 40, 41, 42, 31, 32}));
          postcodeChars[1] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[] {33, 34, 35, 36, 25, 26}));
          postcodeChars[2] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[] {27, 28, 29, 30, 19, 20}));
          postcodeChars[3] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[] {21, 22, 23, 24, 13, 14}));
          postcodeChars[4] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[] {15, 16, 17, 18, 7, 8}));
          postcodeChars[5] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[] {9, 10, 11, 12, 1, 2}));
          postcode = String.valueOf(postcodeChars);
        }
        // Country and service are zero-padded to three digits, so 42 becomes 042.
        NumberFormat threeDigits = new DecimalFormat("000");
        String country = threeDigits.format(
            DecodedBitStreamParser.getInt(datawords, new byte[] {53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
        String service = threeDigits.format(
            DecodedBitStreamParser.getInt(datawords, new byte[] {55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
        result.append(DecodedBitStreamParser.getMessage(datawords, 10, 84));
        int insertAt = 0;
        // If the message opens with this seven-character prefix, the carrier fields go in at index
        // 9, after the prefix and the two characters that follow it; otherwise they lead the
        // message.
        if (result.toString().startsWith("[)>\u001e01\u001d")) {
          insertAt = 9;
        }
        result.insert(insertAt, new StringBuilder().append(postcode).append('\u001d').append(country)
            .append('\u001d').append(service).append('\u001d').toString());
        break;
      case 4:
        result.append(DecodedBitStreamParser.getMessage(datawords, 1, 93));
        break;
      case 5:
        result.append(DecodedBitStreamParser.getMessage(datawords, 1, 77));
        break;
    }

    Result decoderResult = new Result(result.toString(), datawords, NO_POINTS, BarcodeFormat.MAXICODE);
    String ecLevel = String.valueOf(mode);
    if (ecLevel != null) {
      decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return decoderResult;
  }

  @Override
  public void reset() {
    // do nothing
  }

  private static final int MATRIX_WIDTH = 30;
  private static final int MATRIX_HEIGHT = 33;
}
