package aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * <p>Extends
 * {@link DetectorResult} with more information specific to the Aztec format,
 * like the number of layers and whether it's compact.</p>
 */
public final class AztecDetectorResult extends DetectorResult {
   public final boolean compact;
   public final int dataBlocks;
   public final int layers;

   /**
    * Stores the matrix and corner points in the base result; compact, dataBlocks and layers are
    * kept exactly as given.
    */
   public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int dataBlocks, int layers) {
      super(bits, points);
      this.compact = compact;
      this.dataBlocks = dataBlocks;
      this.layers = layers;
   }
}
