/*
 * Observes the assignment detail's loading flag and swaps the shimmer for the content.
 */
package app.ixlalia;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The assignment detail's loading flag: the shimmer shows, and the content hides, while the class
 * and its photo load.
 */
public final class AssignmentLoadingObserver extends Lambda implements Function1 {
    public final AssignmentDetailFragment fragment;

    public AssignmentLoadingObserver(AssignmentDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // Boolean.TRUE.equals counts null or a non-Boolean value as not loading, so the content is
        // shown in those cases.
        boolean loading = Boolean.TRUE.equals(value);
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) fragment.binding.emailTextField;
        // The same shimmer view is passed both as the target and as the last argument.
        ShimmerLoadingBinder.setShimmerLoading(shimmer, "binding.assignmentDetailLoading", loading, "", shimmer);
        // The content's visibility is always the inverse of the loading flag.
        ObritraHtmlUtils.setViewVisible((ConstraintLayout) fragment.binding.bellButton, !loading);
        return Unit.INSTANCE;
    }
}
