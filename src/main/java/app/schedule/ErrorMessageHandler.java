/*
 * Reacts to a message string for the schedule fragment. A non-empty message is shown as a snackbar
 * over the activity's content view. Whatever the message, the binding's cardHeader and textFour
 * views are then made visible. It reads toastsHelper and binding from the fragment, so it must run
 * only after injection and view creation, or an uninitialized-property exception is thrown.
 */
package app.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.PlaceholderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
   public final ScheduleListener fragment;

   @Override
   public Object invoke(Object value) {
      // A null value fails the not-null check below. An empty string only skips the snackbar: for
      // example, "" still reveals both views further down.
      String msg = (String)value;
      Intrinsics.checkNotNullExpressionValue(msg, "msg");
      boolean hasMessage = true;
      if (msg.length() <= 0) {
         hasMessage = false;
      }

      if (hasMessage) {
         ScheduleListener fragment = this.fragment;
         SnackbarHelper toastsHelper = fragment.toastsHelper;
         if (toastsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
            throw null;
         }

         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         ScheduleListener currentFragment = this.fragment;
         if (currentFragment.toastsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
            throw null;
         }

         // android.R.id.content is the activity's root content frame, so the snackbar attaches to
         // the whole screen rather than to this fragment's own layout.
         View contentView = currentFragment.requireActivity().findViewById(android.R.id.content);
         Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity().findVi\u2026yId(android.R.id.content)");
         toastsHelper.showSnackbarInGroup(context, msg, (ViewGroup)contentView);
      }

      PlaceholderBinding binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // These two visibility steps run for empty and non-empty messages alike, so every message
      // update leaves textFour visible.
      ConstraintLayout placeholder = (ConstraintLayout)binding.cardHeader;
      Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
      ObritraHtmlUtils.setViewVisible(placeholder, true);
      PlaceholderBinding currentBinding = this.fragment.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView retryBtn = currentBinding.textFour;
      Intrinsics.checkNotNullExpressionValue(retryBtn, "binding.retryBtn");
      ObritraHtmlUtils.setViewVisible(retryBtn, true);
      return Unit.INSTANCE;
   }

   public ErrorMessageHandler(ScheduleListener fragment) {
      super(1);
      this.fragment = fragment;
   }
}
