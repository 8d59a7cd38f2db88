/*
 * Handles the first page of quick-search results for SearchResultsFragment, called as a Function1
 * with a Result. A successful, non-empty top10 replaces pendingIds with the response's next bib
 * ids, appends each book as a data row and refreshes the adapter. PaginationScrollListener later
 * consumes those ids ten at a time. A null or empty top10, and any failure, show the placeholder
 * layout instead.
 */
package app.codice;

import kotlin.collections.CollectionsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.binding.EventsBinding;

import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;

import codice.QuickSearchResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import library.catalog.BookSummary;
import library.catalog.SearchResult;

import java.util.List;

public final class ResultsStateObserver extends Lambda implements Function1 {
    public final SearchResultsFragment fragment;

    public ResultsStateObserver(SearchResultsFragment searchResultsFragment) {
        super(1);
        this.fragment = searchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        Result result2 = (Result) o;
        EventsBinding binding;
        ConstraintLayout constraintLayout;
        if (result2 instanceof Result.Success) {
            Result.Success success = (Result.Success) result2;
            List<BookSummary> top10 = ((QuickSearchResponse) success.value).getTop10();
            // pendingIds is replaced only in this branch, so an empty response leaves any earlier
            // ids in place.
            if (top10 != null && !top10.isEmpty()) {
                // A mutable copy is needed because the scroll listener removes ids from the front
                // of this list.
                this.fragment.pendingIds = CollectionsKt.toMutableList(((QuickSearchResponse) success.value).getNextBibIds());
                for (BookSummary bookSummary : top10) {
                    SearchResult searchResult = new SearchResult("data");
                    searchResult.setData(bookSummary);
                    this.fragment.items.add(searchResult);
                }
                RecyclerView.Adapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A full refresh, because rows were appended without range notices.
                adapter.notifyDataSetChanged();
            } else {
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                constraintLayout = binding.placeholder;
                ObritraHtmlUtils.setViewVisible(constraintLayout, true);
            }
        } else if (result2 instanceof Result.Failure) {
            // Failures show the placeholder whatever their error code, unlike the 400 split in
            // PagingStateObserver.
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            constraintLayout = binding.placeholder;
            ObritraHtmlUtils.setViewVisible(constraintLayout, true);
        }
        // A Result that is neither Success nor Failure leaves the view unchanged.
        return Unit.INSTANCE;
    }
}
