/*
 * A single click listener class serves two actions of SearchResultsFragment, chosen by the type
 * given at construction. Type 0 navigates from the results screen to the codice screen, passing
 * the current searchType and keyWords as the SEARCHTYPE and KEYWORDS arguments. Any other type
 * hides the placeholder layout and calls the fragment's loadResults.
 */
package app.codice;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.EventsBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 navigates, and every other value reloads.
     */
    public final int type;
    public final SearchResultsFragment fragment;

    public SearchResultsClickListener(SearchResultsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SearchResultsFragment searchResultsFragment = this.fragment;
                NavController navController = searchResultsFragment.navController;
                // With no NavController set, the click does nothing.
                if (navController == null) {
                    return;
                }
                Pair[] pairArr = new Pair[2];
                String str = searchResultsFragment.searchType;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchType");
                    throw null;
                }
                pairArr[0] = new Pair("SEARCHTYPE", str);
                String str2 = searchResultsFragment.keyWords;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyWords");
                    throw null;
                }
                // keyWords is passed untrimmed here, while the paging request trims it.
                pairArr[1] = new Pair("KEYWORDS", str2);
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.searchResultsFragment,
                        R.id.action_searchResultsFragment_to_codiceFragment, BundleKt.bundleOf(pairArr));
                return;
            }
            default: {
                SearchResultsFragment searchResultsFragment = this.fragment;
                EventsBinding binding = searchResultsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.placeholder;
                // Hidden before the reload. Among the code shown, ResultsStateObserver is what
                // shows it again, on empty or failed results.
                ObritraHtmlUtils.setViewVisible(constraintLayout, false);
                searchResultsFragment.loadResults();
                return;
            }
        }
    }
}
