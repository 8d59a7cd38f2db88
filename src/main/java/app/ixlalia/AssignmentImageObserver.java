/*
 * Observes the team photo request. A successful response body is decoded into a bitmap and set on
 * the round image view.
 */
package app.ixlalia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valritro.uanlapp.ui.components.CircleImageView;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;

/**
 * The team photo of the assignment's class, shown beside the class name; without one the
 * placeholder image stays.
 */
public final class AssignmentImageObserver extends Lambda implements Function1 {
    public final AssignmentDetailFragment fragment;

    public AssignmentImageObserver(AssignmentDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result result = (Result) value;
        // Failures are ignored: no message is shown and the placeholder image stays.
        if (result instanceof Result.Success) {
            // decodeStream returns null when the bytes are not a decodable image. That case is
            // skipped below, the same as a missing photo.
            Bitmap image = BitmapFactory.decodeStream(((ResponseBody) ((Result.Success) result).value).byteStream());
            if (image != null) {
                ((CircleImageView) fragment.binding.rememberMeSwitch).setImageBitmap(image);
            }
        }
        // Returns Unit because Kotlin's Function1 needs a return value.
        return Unit.INSTANCE;
    }
}
