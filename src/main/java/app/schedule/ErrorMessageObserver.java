/*
 * Reacts to each message emitted for its GradesFragment owner. A non-empty message is shown as a
 * snackbar inside the activity's android.R.id.content view through the owner's toastsHelper. Then,
 * whatever the message, the binding's layoutTwo and textOne views are made visible. Both
 * toastsHelper and binding are read from the owner at call time, not captured at construction. So
 * a message that arrives before they are assigned throws an uninitialized-property exception.
 */
package app.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.ShimmerListBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageObserver extends Lambda implements Function1 {
    public final GradesFragment owner;

    public ErrorMessageObserver(GradesFragment gradesFragment) {
        super(1);
        this.owner = gradesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message fails this check and throws before anything is shown.
        Intrinsics.checkNotNullExpressionValue(str, "msg");
        // An empty string skips the snackbar but still reveals layoutTwo and textOne below.
        if (str.length() > 0) {
            SnackbarHelper toastsHelper = this.owner.toastsHelper;
            if (toastsHelper != null) {
                Context requireContext = this.owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (this.owner.toastsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                    throw null;
                }
                // The activity's content root is cast to ViewGroup to host the snackbar, so the
                // snackbar sits over the whole activity and not only this fragment's view.
                View findViewById = this.owner.requireActivity().findViewById(
                        android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                toastsHelper.showSnackbarInGroup(requireContext, str, (ViewGroup) findViewById);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                throw null;
            }
        }
        ShimmerListBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding.layoutTwo;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
        ObritraHtmlUtils.setViewVisible(constraintLayout, true);
        ShimmerListBinding binding2 = this.owner.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.textOne;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
        ObritraHtmlUtils.setViewVisible(textView, true);
        // Function1 needs a return value, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
