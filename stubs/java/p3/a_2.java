package p3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Thin class under the name that the first commit's code imports for androidx's ContextCompat:
 * d_2.a hands on to ContextCompat.getColor.
 */
public class a_2 {
    protected a_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
