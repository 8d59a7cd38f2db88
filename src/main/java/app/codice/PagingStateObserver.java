/*
 * Handles the result of a follow-up page request for SearchResultsFragment, called as a Function1
 * with a Result. On success it drops the trailing progress row that PaginationScrollListener
 * added, appends each top10 book as a data row, refreshes the adapter and sets canLoadMore again.
 * A failure whose code is not 400 removes the last row and leaves canLoadMore false, so paging
 * stops. A 400 parses the error body as an ErrorCode with the fragment's Gson and shows its
 * message in a snackbar.
 */
package app.codice;

import kotlin.io.TextStreamsKt;
import okhttp3.ResponseBody;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.Result;
import app.ui.SnackbarHelper;

import com.google.gson.Gson;
import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;

import codice.QuickSearchResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import library.catalog.BookSummary;
import library.catalog.ErrorCode;
import library.catalog.SearchResult;

import java.util.List;

public final class PagingStateObserver extends Lambda implements Function1 {
    public final SearchResultsFragment fragment;

    public PagingStateObserver(SearchResultsFragment searchResultsFragment) {
        // Arity 1, matching the single argument of invoke.
        super(1);
        this.fragment = searchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        Result result2 = (Result) o;
        if (result2 instanceof Result.Success) {
            List<SearchResult> list = this.fragment.items;
            // The last row here is the progress row appended before the request was launched.
            list.remove(list.size() - 1);
            SearchResultsFragment searchResultsFragment = this.fragment;
            RecyclerView.Adapter adapter = searchResultsFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int size = searchResultsFragment.items.size();
            // After the removal, size equals the old last index. For example, with 21 rows and the
            // progress row at 20, size becomes 20 and row 20 is reported removed.
            adapter.notifyItemRangeRemoved(size, 1);
            // Books are appended in response order, after the rows already shown.
            for (BookSummary bookSummary : ((QuickSearchResponse) ((Result.Success) result2).value).getTop10()) {
                SearchResult searchResult = new SearchResult("data");
                searchResult.setData(bookSummary);
                this.fragment.items.add(searchResult);
            }
            RecyclerView.Adapter adapter2 = this.fragment.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // A full refresh covers all the rows just appended, which got no range notice of their
            // own.
            adapter2.notifyDataSetChanged();
            // Lets the next scroll to the bottom request another page.
            this.fragment.canLoadMore = true;
        } else if (result2 instanceof Result.Failure) {
            Result.Failure failure = (Result.Failure) result2;
            Integer num = failure.errorCode;
            // A null error code counts as not 400 and takes this branch.
            if (num == null || num.intValue() != 400) {
                // The size check keeps remove from running on an empty list.
                if (this.fragment.items.size() > 0) {
                    List<SearchResult> list = this.fragment.items;
                    list.remove(list.size() - 1);
                    SearchResultsFragment searchResultsFragment = this.fragment;
                    RecyclerView.Adapter adapter = searchResultsFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    int size = searchResultsFragment.items.size();
                    adapter.notifyItemRangeRemoved(size, 1);
                    RecyclerView.Adapter adapter2 = this.fragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter2.notifyDataSetChanged();
                    // Stays false, so scrolling no longer requests pages after this kind of
                    // failure.
                    this.fragment.canLoadMore = false;
                }
            } else {
                // This path leaves the progress row in place and does not touch canLoadMore, which
                // the scroll listener set to false.
                Gson gson = (Gson) this.fragment.gson.getValue();
                ResponseBody errorResponseBody = failure.errorBody;
                // A 400 failure must carry an error body. checkNotNull throws otherwise.
                Intrinsics.checkNotNull(errorResponseBody);
                // The whole body is read into one string and mapped onto ErrorCode. A null result
                // skips the snackbar.
                ErrorCode errorCode = gson.fromJson(TextStreamsKt.readText(errorResponseBody.charStream()), ErrorCode.class);
                if (errorCode != null) {
                    SearchResultsFragment searchResultsFragment = this.fragment;
                    String message = errorCode.getMessage();
                    // A missing or empty message shows nothing.
                    if (message != null && message.length() != 0) {
                        SnackbarHelper snackbarHelper = searchResultsFragment.preferencesHelper;
                        if (snackbarHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        Context requireContext = searchResultsFragment.requireContext();
                        String message2 = errorCode.getMessage();
                        if (searchResultsFragment.preferencesHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        // The activity's content root is the group the snackbar is shown in.
                        View view = searchResultsFragment.requireActivity().findViewById(android.R.id.content);
                        snackbarHelper.showSnackbarInGroup(requireContext, message2, (ViewGroup) view);
                    }
                }
            }
        }
        // Unit is returned on every path, because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
