package image;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Thin class under the name that the first commit's code imports for androidx's
 * ImageViewCompat.setImageTintList: clear(view, tint) hands on to it (a null tint removes the
 * placeholder tint before a photo is loaded).
 */
public final class ImageHelper {
    private ImageHelper() {
    }

    public static void clear(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
