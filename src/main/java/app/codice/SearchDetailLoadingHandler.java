/*
 * Switches the search result detail screen between its shimmer placeholder and its content when
 * given a loading flag. The shimmer layout and the flag go to
 * ShimmerLoadingBinder.setShimmerLoading, and then mainLayout is made visible only while the flag
 * is false, so the content appears once loading ends.
 */
package app.codice;

import android.widget.ScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.codice.SearchResultDetailFragment;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.SearchResultDetailBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchDetailLoadingHandler extends Lambda implements Function1 {

    public final SearchResultDetailFragment fragment;

    public SearchDetailLoadingHandler(SearchResultDetailFragment searchResultDetailFragment) {
        super(1);
        this.fragment = searchResultDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A null flag throws NullPointerException no later than the negation that sets the
        // visibility of mainLayout.
        Boolean isLoading = (Boolean) obj;
        SearchResultDetailBinding binding = this.fragment.binding;
        // Throws UninitializedPropertyAccessException if called before the fragment's binding is
        // set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerFrameLayout = binding.searchDetailLoading;
        ShimmerLoadingBinder.setShimmerLoading(shimmerFrameLayout, "binding.searchDetailLoading", isLoading, "it", shimmerFrameLayout);
        SearchResultDetailBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScrollView scrollView = binding2.mainLayout;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.mainLayout");
        // mainLayout visibility is the inverse of the flag: true hides the content and false shows
        // it.
        ObritraHtmlUtils.setViewVisible(scrollView, !isLoading);
        return Unit.INSTANCE;
    }
}
