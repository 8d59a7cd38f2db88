/*
 * Runs the same callback when a Glide drawable request ends, on failure as well as on success.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final Function0<Unit> callback;

    public ImageLoadListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.callback.invoke();
        // Returning false lets Glide run its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false here lets Glide deliver the drawable to the target as usual.
        this.callback.invoke();
        return false;
    }

}
