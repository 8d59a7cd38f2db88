/*
 * Detects and decodes an Aztec symbol from a binary image using ZXing's Detector and Decoder,
 * first with the image as is and then mirrored. The corner points from the successful attempt can
 * be reported to a hint callback. They are then packed into a Result with the decoded text, raw
 * bytes and bit count, and byte segments and error-correction level are attached as metadata when
 * present. No state is kept between calls.
 */
package aztec;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException if an Aztec code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
    // Failures from the first attempt are kept so that, if both attempts fail, they are thrown
    // rather than the mirrored attempt's.
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    Detector detector = new Detector(image.getBlackMatrix());
    AztecDetectorResult detectorResult = null;
    ResultPoint[] points = null;
    DecoderResult decoderResult = null;
    try {
      detectorResult = detector.detect(false);
      points = detectorResult.getPoints();
      decoderResult = new Decoder().decode(detectorResult);
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }

    // Retry with the mirrored image if the first attempt failed
    if (decoderResult == null) {
      try {
        detectorResult = detector.detect(true);
        points = detectorResult.getPoints();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // The first attempt stops at its first failure, so at most one saved exception is set; the
        // mirrored attempt's own exception is rethrown only when neither was saved.
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw e;
      }
    }

    if (hints != null) {
      // The callback receives the points of whichever attempt produced the result.
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    // The timestamp is the decode time in milliseconds.
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(),
        points, BarcodeFormat.AZTEC, System.currentTimeMillis());

    List<byte[]> segments = decoderResult.getByteSegments();
    if (segments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, segments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    return result;
  }

  /**
   * There is nothing to clear, because decode keeps no fields between calls.
   */
  @Override
  public void reset() {
    // do nothing
  }
}
