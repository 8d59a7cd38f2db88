package w1;

/**
 * Thin class under the name that the first commit's pick-locker screen reads Compose's
 * androidx.compose.ui.graphics.vector.VectorKt by: a is DefaultFillType (a PathFillType as its
 * int).
 */
public final class VectorKt {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private VectorKt() {
    }
}
