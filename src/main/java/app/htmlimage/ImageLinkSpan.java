/*
 * Makes an image in rendered HTML clickable. URLSpan keeps the URL, and this span holds the
 * ImageSpan whose source it passes, on click, to the object held in the htmlview's field I.
 */
package app.htmlimage;

import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.shaun.htmlviewsunny.htmlview;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLinkSpan extends URLSpan {

    public final htmlview htmlView;
    public final ImageSpan imageSpan;

    public ImageLinkSpan(htmlview hv, ImageSpan is, String url) {
        super(url);
        this.htmlView = hv;
        this.imageSpan = is;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        htmlview.a_2 onImageOpenListener = htmlView.I;
        if (onImageOpenListener != null) {
            ImageSpan imageSpan = this.imageSpan;
            Intrinsics.checkNotNull(imageSpan, "span");
            onImageOpenListener.a(imageSpan.getSource());
        }
    }
}
