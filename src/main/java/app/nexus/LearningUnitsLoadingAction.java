/*
 * Shows or hides the learning units loading state on the fragment: each call takes a Boolean and
 * passes it to the shimmer view, then hides the title and the list while it is true and shows them
 * when it is false.
 */
package app.nexus;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.HomeBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LearningUnitsLoadingAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final LearningUnitsFragment fragment;

    public LearningUnitsLoadingAction(LearningUnitsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // obj must be a Boolean; any other type throws ClassCastException here, and a null value
        // throws NullPointerException when !loading unboxes it below.
        Boolean loading = (Boolean) obj;

        // binding is read again before each view; when it is null,
        // throwUninitializedPropertyAccessException throws, so the throw null after it is never
        // reached.
        HomeBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout loadingView = (ShimmerFrameLayout) binding.shimmerLayout;
        ShimmerLoadingBinder.setShimmerLoading(loadingView, "binding.learningUnitsLoading",
                loading, "it", loadingView);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView titleView = (TextView) binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.titleLearningUnitsNexus");
        // The checkNotNullExpressionValue text is only the message of the NullPointerException it
        // throws for a null view. Example: loading true hides titleView and listView, and false
        // shows both.
        ObritraHtmlUtils.setViewVisible(titleView, !loading);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView listView = (RecyclerView) binding.listView;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.rvLearningUnits");
        ObritraHtmlUtils.setViewVisible(listView, !loading);

        return Unit.INSTANCE;
    }
}
