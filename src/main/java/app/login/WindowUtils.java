/*
 * Gives a window a solid background by wrapping the color in a new ColorDrawable; the color comes
 * first and the window second.
 */
package app.login;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowUtils {
    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
