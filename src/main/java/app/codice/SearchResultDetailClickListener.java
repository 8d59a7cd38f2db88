/*
 * Handles the two click actions of the search result detail screen, chosen by the action number
 * passed in. Action 0 returns to the search results screen and rebuilds the bundle from the search
 * type, keywords and electronic flag held on the fragment. Every other value is the retry path: it
 * hides the placeholder and asks the fragment to load the detail again. This pairs with
 * SearchResultDetailStateHandler, which shows that placeholder and its retry button when a load
 * fails.
 */
package app.codice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.codice.SearchResultDetailFragment;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.SearchResultDetailBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultDetailClickListener implements View.OnClickListener {

    /**
     * 0 navigates back to the results screen; any other value retries the detail load.
     */
    public final int action;
    public final SearchResultDetailFragment fragment;

    public SearchResultDetailClickListener(SearchResultDetailFragment searchResultDetailFragment, int i10) {
        this.action = i10;
        this.fragment = searchResultDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchResultDetailFragment this$0 = this.fragment;
                int companion = SearchResultDetailFragment.INSTANCE;
                // Throws NullPointerException if the listener holds a null fragment.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavController navController = this$0.navController;
                // Without a NavController the click does nothing.
                if (navController != null) {
                    // Uses the same SEARCHTYPE, KEYWORDS and ELECTRO keys that CodiceStateHandler
                    // sets; each value comes from a fragment field that throws
                    // UninitializedPropertyAccessException if still unset.
                    Pair[] pairArr = new Pair[3];
                    String str = this$0.searchType;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchType");
                        throw null;
                    }
                    pairArr[0] = new Pair("SEARCHTYPE", str);
                    String str2 = this$0.keyWords;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyWords");
                        throw null;
                    }
                    pairArr[1] = new Pair("KEYWORDS", str2);
                    String str3 = this$0.electronic;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("electronic");
                        throw null;
                    }
                    pairArr[2] = new Pair("ELECTRO", str3);
                    // Passes the searchResultDetailFragment destination id, the action back to
                    // results and the bundle to ObritraHtmlUtils.navigateIfCurrentDestination.
                    ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.searchResultDetailFragment, R.id.action_searchResultDetailFragment_to_searchResultsFragment, BundleKt.bundleOf(pairArr));
                    return;
                }
                return;
            default:
                SearchResultDetailFragment this$02 = this.fragment;
                int companion2 = SearchResultDetailFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SearchResultDetailBinding binding = this$02.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.placeholder;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                // The placeholder is hidden before the reload; if the new load fails,
                // SearchResultDetailStateHandler makes it visible again along with the retry
                // button.
                ObritraHtmlUtils.setViewVisible(constraintLayout, false);
                this$02.loadDetail();
                return;
        }
    }
}
