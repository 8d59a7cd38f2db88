package screenshot;

/**
 * The callback of a surface copy started by a PhotoCapture; it carries the capture that
 * started it, whose settings and listener the copied bitmap is saved with.
 */
public final class CopyCallback implements SurfaceCapture.Callback {
    public final PhotoCapture owner;

    public CopyCallback(PhotoCapture owner) {
        this.owner = owner;
    }
}
