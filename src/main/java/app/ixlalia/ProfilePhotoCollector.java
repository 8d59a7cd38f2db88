package app.ixlalia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.api.Result;
import com.valritro.uanlapp.ui.components.CircleImageView;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;
import okhttp3.ResponseBody;

/**
 * Shows the downloaded profile photo, or the placeholder icon when the session has expired.
 */
public final class ProfilePhotoCollector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AssignmentsFragment fragment;

    /**
     * ProfilePhotoCollector Lambda Initializer
     *
     * @param fragment The [AssignmentsFragment]
     */
    public ProfilePhotoCollector(final AssignmentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * On success, the decoded photo replaces the icon. On 401, the user is signed out and the icon
     * comes back. Other failures leave both views as they are.
     */
    @Override
    public Object invoke(Object o) {
        Result r = (Result) o;
        if(r instanceof Result.Success){
            Result.Success s = (Result.Success) r;

            // The body is read as a stream, which needs no checked exception here.
            // decodeByteArray gives null for undecodable bytes, and the photo view then receives
            // that null bitmap.
            Bitmap image = BitmapFactory.decodeStream(((ResponseBody) s.value).byteStream());

            ((CircleImageView) fragment.binding.switchControl).setImageBitmap(image);
            fragment.binding.iconView.setVisibility(View.INVISIBLE);
            fragment.binding.switchControl.setVisibility(View.VISIBLE);

        } else if (r instanceof Result.Failure){
            Result.Failure f = (Result.Failure) r;
            Integer errorCode = f.errorCode;
            if(errorCode != null && errorCode == 401) {
                AssignmentsFragment.setSignedIn(fragment, false);

                fragment.binding.iconView.setVisibility(View.VISIBLE);
                fragment.binding.switchControl.setVisibility(View.INVISIBLE);
            }

        }

        return kotlin.Unit.INSTANCE;
    }
}
