// Stand-in for the document scanner library's error model (the scanner is not served here),
// under the obfuscated name the app's scan screen uses.
package vi;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
