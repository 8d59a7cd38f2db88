/*
 * Holds a publicly exposed list of compression strategies, and addStrategy appends to it, so
 * insertion order is kept and duplicates are allowed.
 */
package app.imagecompress;

import java.util.ArrayList;
import java.util.List;

public final class CompressorChain {
    public final List<CompressionStrategy> strategies = new ArrayList();

    public final void addStrategy(CompressionStrategy strategy) {
        this.strategies.add(strategy);
    }
}
