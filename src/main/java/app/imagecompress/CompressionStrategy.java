/*
 * Pairs compress, which returns a rewritten image file, with an accepts test.
 */
package app.imagecompress;

import java.io.File;

public interface CompressionStrategy {
    File compress(File file);

    boolean accepts(File file);
}
