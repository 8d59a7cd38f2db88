/*
 * Loads the next page of search results once the user scrolls SearchResultsFragment's list to its
 * last item. When canLoadMore is set and the last fully visible row is the last item, it appends a
 * progress row, clears canLoadMore and takes up to ten ids off the front of pendingIds. It then
 * launches a quick search by those ids in the view model's scope. The fragment's items, adapter,
 * pendingIds and canLoadMore are shared with PagingStateObserver, which removes the progress row
 * when a page result arrives and sets canLoadMore again on success.
 */
package app.codice;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel;

import app.codice.params.CodiceQuickSearchByIdsParams;
import kotlin.jvm.internal.Intrinsics;
import library.catalog.SearchResult;
import ui.coroutines.CodiceQuickSearchByLibraryIdsCoroutine;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final SearchResultsFragment fragment;

    public PaginationScrollListener(SearchResultsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        SearchResultsFragment searchResultsFragment = this.fragment;
        if (searchResultsFragment.canLoadMore) {
            LinearLayoutManager linearLayoutManager = searchResultsFragment.layoutManager;
            if (linearLayoutManager == null) {
                // The unset lateinit property always throws here. The throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            // For example, with 20 items the load starts only when row 19 is fully visible. The
            // scroll deltas are ignored.
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == this.fragment.items.size() - 1) {
                // This row stays last until PagingStateObserver removes the final item.
                this.fragment.items.add(new SearchResult("progress"));
                SearchResultsFragment searchResultsFragment1 = this.fragment;
                RecyclerView.Adapter adapter = searchResultsFragment1.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int position = searchResultsFragment1.items.size() - 1;
                adapter.notifyItemRangeInserted(position, 1);
                // Cleared before the request so that further scroll events cannot start a second
                // load while this one is pending.
                this.fragment.canLoadMore = false;
                String str = "";
                int i4 = 1;
                // Joins up to ten pending ids into a comma-separated list, stopping when they run out.
                while (i4 < 11) {
                    // Each pass reads and removes index 0. Once the list is empty, get(0) throws
                    // and the catch ends the loop. For example, with ids 7, 8 and 9 left, str
                    // becomes "7, 8, 9". With none left, str stays empty and the request is still
                    // sent.
                    try {
                        if (i4 == 1) {
                            str = String.valueOf(this.fragment.pendingIds.get(0).getBibId());
                        } else {
                            str = str + ", " + this.fragment.pendingIds.get(0).getBibId();
                        }
                        this.fragment.pendingIds.remove(0);
                        i4++;
                        continue;
                    } catch (Exception e) {
                    }
                    break;
                }
                CodiceViewModel viewModel = this.fragment.getViewModel();
                SearchResultsFragment searchResultsFragment2 = this.fragment;
                String str4 = searchResultsFragment2.searchType;
                if (str4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchType");
                    throw null;
                }
                String str5 = searchResultsFragment2.keyWords;
                if (str5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyWords");
                    throw null;
                }
                // Only the keywords are trimmed. searchType is sent as stored.
                String str2 = StringsKt.trim(str5).toString();
                CodiceQuickSearchByIdsParams codiceQuickSearchByIdsParams = new CodiceQuickSearchByIdsParams(str, null, null, null, str4, str2, 14);
                // The coroutine runs in viewModelScope, so its lifetime follows the view model
                // rather than this listener.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodiceQuickSearchByLibraryIdsCoroutine(viewModel, codiceQuickSearchByIdsParams, null));
                return;
            }
        }
    }
}
