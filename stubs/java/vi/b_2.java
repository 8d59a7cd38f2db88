// Stand-in for the document scanner library's scan results (the scanner is not served here),
// under the obfuscated name the app's scan screen uses: b_5 is the file of the scanned page.
package vi;

import java.io.File;

public class b_2 {
    public final File b_5;

    public b_2(File page) {
        this.b_5 = page;
    }
}
