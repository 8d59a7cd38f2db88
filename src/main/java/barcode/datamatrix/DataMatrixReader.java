/*
 * Finds and reads a Data Matrix symbol in an image and returns the text, raw bytes, corner points
 * and optional metadata. With the PURE_BARCODE hint, modules are read straight off an axis-aligned
 * bit matrix. Otherwise a Detector locates and refines four corners, and the row and column counts
 * are estimated from colour transitions. The grid is then resampled through a perspective
 * transform. Both routes hand the module grid to the one shared Decoder.
 */
package barcode.datamatrix;

import androidx.appcompat.widget.z_2;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.PatternCenter;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;

import common.BitMatrix;
import common.DecoderResult;
import common.Detector;
import common.GridSampler;

import decoding.Decoder;

import detection.RectangleDetector;

import geometry.PerspectiveTransform;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  public static final PatternCenter[] EMPTY_POINTS = new PatternCenter[0];

  public final Decoder decoder = new Decoder(0);

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if a Data Matrix code cannot be found
   */
  @Override
  public Result decode(z_2 image) throws NotFoundException, FormatException, ChecksumException {
    return decode(image, null);
  }

  @Override
  public Result decode(z_2 image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException, ChecksumException {
    DecoderResult decoderResult;
    PatternCenter[] points;
    // Only the presence of the PURE_BARCODE key matters; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBits(image.o());
      decoderResult = decoder.decode(bits);
      points = EMPTY_POINTS;
    } else {
      Detector detector = new Detector(image.o(), 2);
      PatternCenter[] detectorResult =
          detector.findCorners(((RectangleDetector) detector.rectangleDetector).detect());
      detector.refineCorners(detectorResult);
      // The fourth corner is recomputed from the other three; if no point is found, decoding stops
      // with NotFoundException instead of sampling a bad quadrilateral.
      detectorResult[3] = detector.correctTopRight(detectorResult);
      if (detectorResult[3] == null) {
        throw NotFoundException.INSTANCE;
      }
      PatternCenter[] corners = detectorResult;
      corners = detector.shiftToModuleCenter(corners);
      PatternCenter topLeft = corners[0];
      PatternCenter topRight = corners[1];
      PatternCenter bottomLeft = corners[2];
      PatternCenter bottomRight = corners[3];
      // Each count is the number of colour transitions between two corners plus one, taken as the
      // number of modules along that side.
      int dimensionTop = detector.transitionsBetween(topLeft, bottomRight) + 1;
      int dimensionRight = detector.transitionsBetween(bottomLeft, bottomRight) + 1;
      // Data Matrix symbols have an even number of rows and columns, so an odd count is rounded
      // up: 13 becomes 14.
      if ((dimensionTop & 0x01) == 1) {
        dimensionTop += 1;
      }
      if ((dimensionRight & 0x01) == 1) {
        dimensionRight += 1;
      }
      // Nearly square symbols use the larger dimension for both sides
      if (4 * dimensionTop < 7 * dimensionRight && 4 * dimensionRight < 7 * dimensionTop) {
        // For 16 and 18, 64 < 126 and 72 < 112, so both become 18. For 12 and 26, 4*26 = 104 is
        // not below 84, so the rectangle is kept.
        dimensionTop = Math.max(dimensionTop, dimensionRight);
        dimensionRight = dimensionTop;
      }

      // Module centres sit at half-integer grid coordinates, so the source quadrilateral runs from
      // 0.5 to dimension - 0.5 and each sample lands mid-module rather than on an edge.
      BitMatrix bits = GridSampler.INSTANCE.sampleGrid((BitMatrix) detector.image, dimensionTop, dimensionRight,
          PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, dimensionTop - 0.5f, 0.5f,
              dimensionTop - 0.5f, dimensionRight - 0.5f,
              0.5f, dimensionRight - 0.5f, topLeft.x, topLeft.y, bottomRight.x, bottomRight.y,
              bottomLeft.x, bottomLeft.y, topRight.x, topRight.y));

      decoderResult = decoder.decode(bits);
      points = new PatternCenter[] { topLeft, topRight, bottomLeft, bottomRight };
    }
    Result result = new Result((String) decoderResult.text,
                               (byte[]) decoderResult.rawBytes,
                               points,
                               BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = (List<byte[]>) decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = (String) decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * Reads the modules of an unrotated, unskewed code directly from a pure
   * monochrome image.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.INSTANCE;
    }

    // Walks right along the top row from the first on pixel; the length of this first run of on
    // pixels is taken as the module size.
    int left = leftTopBlack[0];
    int top = leftTopBlack[1];

    int sizeX = image.width;
    while (left < sizeX && image.get(left, top)) {
      left++;
    }
    // A run that reaches the image edge or has zero length gives no usable module size.
    if (left == sizeX) {
      throw NotFoundException.INSTANCE;
    }

    int thickness = left - leftTopBlack[0];
    if (thickness == 0) {
      throw NotFoundException.INSTANCE;
    }

    int bottom = rightBottomBlack[1];
    // Module counts are pixel spans divided by module size: a 40-pixel span with thickness 4 gives
    // 10 columns, and integer division drops any remainder.
    int sizeY = (bottom - top + 1) / thickness;
    sizeX = (rightBottomBlack[0] - leftTopBlack[0] + 1) / thickness;
    if (sizeX <= 0 || sizeY <= 0) {
      throw NotFoundException.INSTANCE;
    }

    // Sampling starts half a module in, so with thickness 4 the reads fall at left+2, left+6,
    // left+10, and so on.
    int halfThickness = thickness / 2;
    top += halfThickness;
    left = leftTopBlack[0] + halfThickness;

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(sizeX, sizeY);
    for (int y = 0; y < sizeY; y++) {
      int iOffset = top + y * thickness;
      for (int x = 0; x < sizeX; x++) {
        if (image.get(left + x * thickness, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
