/*
 * Kotlin one-argument function object bound to a ScheduleFragment that makes the placeholder
 * layout and the retry button visible when invoked. Its argument is ignored. This handler only
 * ever shows the two views and never hides them. Each binding read throws
 * UninitializedPropertyAccessException if the fragment's binding is still null.
 */
package app.schedule;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;

import app.ui.binding.MultiLayoutBinding;
import app.ui.ObritraHtmlUtils;

public final class PlaceholderRetryHandler extends Lambda implements Function1 {
    public final ScheduleFragment scheduleFragment;

    // On error, shows the placeholder together with the retry button
    @Override
    public Object invoke(Object obj) {
        // The binding must be set before invoke; a null binding throws instead of returning.
        MultiLayoutBinding placeholderBinding = this.scheduleFragment.binding;
        if (placeholderBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws.
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) placeholderBinding.placeholder;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
        ObritraHtmlUtils.setViewVisible(constraintLayout, true);
        MultiLayoutBinding retryBinding = this.scheduleFragment.binding;
        if (retryBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = retryBinding.retryBtn;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
        // The placeholder is shown before the retry button, so a failure on the second binding
        // read leaves only the placeholder visible.
        ObritraHtmlUtils.setViewVisible(textView, true);
        return kotlin.Unit.INSTANCE;
    }

    public PlaceholderRetryHandler(ScheduleFragment scheduleFragment) {
        // Arity 1 satisfies Function1 even though the argument value is never read.
        super(1);
        this.scheduleFragment = scheduleFragment;
    }
}
