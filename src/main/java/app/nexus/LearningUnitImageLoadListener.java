/*
 * Reports the outcome of a learning unit image load to Glide. A failure shows a snackbar with the
 * load-failed string inside the host activity's content view, and a success adds nothing. Both
 * callbacks return false, so Glide still carries out its own handling on the target.
 */
package app.nexus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;

import app.ui.SnackbarHelper;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.internal.Intrinsics;

public final class LearningUnitImageLoadListener implements RequestListener<Drawable> {
   public final LearningUnitDetailFragment fragment;

   public LearningUnitImageLoadListener(LearningUnitDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      SnackbarHelper toastsHelper = this.fragment.getToastsHelper();
      // requireContext and requireActivity throw IllegalStateException if the fragment is detached
      // when the failure arrives.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      String message = this.fragment.getString(R.string.msg_load_img_failed);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_load_img_failed)");
      this.fragment.getToastsHelper();
      // The activity's android.R.id.content view is its root content frame, a ViewGroup, and the
      // cast below relies on that.
      View contentView = this.fragment.requireActivity().findViewById(android.R.id.content);
      Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity().findVi\u2026yId(android.R.id.content)");
      toastsHelper.showSnackbarInGroup(context, message, (ViewGroup) contentView);
      // Returning false tells Glide the failure is not consumed, so the target's own failure
      // handling still runs.
      return false;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // Returning false lets Glide set the drawable on the target as usual.
      return false;
   }
}
