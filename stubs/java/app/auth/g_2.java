// Stand-in for the document scanner library's view extension (the scanner is not served here),
// under the obfuscated name the app's scan screen uses: l hides a view.
package app.auth;

import android.view.View;

public final class g_2 {
    private g_2() {
    }

    public static void l(View view) {
        view.setVisibility(View.GONE);
    }
}
