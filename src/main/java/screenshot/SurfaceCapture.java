package screenshot;

/**
 * Only holds the Callback type, which PixelCopyListener casts to CopyCallback.
 */
public class SurfaceCapture {

    /**
     * Callback handed to a surface-to-bitmap copy.
     */
    public interface Callback {
    }
}
