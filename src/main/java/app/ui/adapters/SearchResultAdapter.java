/*
 * RecyclerView adapter for search results that mixes two row kinds. Entries whose category is
 * "data" are shown as book rows with title and author, and every other entry is shown as a
 * loading-progress row. getItemViewType picks the kind and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills only book rows and gives each one a click listener built
 * from this adapter and the book. The items list is public and can be replaced, but RecyclerView
 * still has to be notified of any change.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import library.catalog.BookSummary;
import library.catalog.SearchResult;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SearchResult> items;
    public final SearchResultAdapter.OnResultClickListener listener;

    /**
     * Minimum gap in milliseconds between clicks, paired with lastClickTime. The constructor sets
     * it to 300.
     */
    public final long clickIntervalMs;

    public long lastClickTime;


    public SearchResultAdapter(List<SearchResult> list, OnResultClickListener onItemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.listener = onItemClickListener;
        // The clock starts at construction rather than at zero, so the first gap is measured from
        // when the adapter is created.
        this.lastClickTime = System.currentTimeMillis();

        this.clickIntervalMs = 300L;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        List<SearchResult> list = this.items;
        // Only the exact string "data" gives view type 0, a book row. Any other category,
        // including null, gives 1, a loading row.
        if (Intrinsics.areEqual(list.get(i).category, "data")) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        RecyclerView.ViewHolder loadingViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_search_result_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            loadingViewHolder = new SearchResultViewHolder(inflate);
        } else if (i == 1) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.on_load_progress, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            loadingViewHolder = new LoadingViewHolder(inflate);
        } else {
            // getItemViewType returns only 0 or 1, so this branch is reached only for a type value
            // that comes from elsewhere.
            throw new IllegalArgumentException("Error en View, layout desconocido");
        }
        return loadingViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Loading rows are not bound, and a book row whose result carries no BookSummary is
        // skipped.
        if (viewHolder instanceof SearchResultAdapter.SearchResultViewHolder) {
            SearchResult result = this.items.get(i);
            BookSummary data = result.getData();
            if (data != null) {
                SearchResultAdapter.SearchResultViewHolder holder = (SearchResultAdapter.SearchResultViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(data, "item");
                View itemView = holder.itemView;
                // Look up every required child view; the id of the first missing one is reported
                int missingId = R.id.author;
                TextView author = (TextView) ViewBindings.findChildViewById(itemView, R.id.author);
                if (author != null) {
                    missingId = R.id.desc;
                    TextView desc = (TextView) ViewBindings.findChildViewById(itemView, R.id.desc);
                    if (desc != null) {
                        missingId = R.id.icon_guideline_start;
                        if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.icon_guideline_start) != null) {
                            missingId = R.id.icon_left_guideline_end;
                            if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.icon_left_guideline_end) != null) {
                                missingId = R.id.ll_item;
                                if ((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.ll_item) != null) {
                                    ConstraintLayout root = (ConstraintLayout) itemView;
                                    final SearchResultAdapter owner = SearchResultAdapter.this;
                                    // The listener is set on every bind and replaces the one from
                                    // the holder's earlier use, so a recycled row sends the book
                                    // it now shows.
                                    holder.itemView.setOnClickListener(new DispatchingClickListener(owner, data));
                                    desc.setText(data.getTitle());
                                    author.setText(data.getAuthor());
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. missingId then holds the id of the
                // first missing view, for example R.id.desc when author was found but desc was
                // not, and its resource name goes into the exception message.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Callback for a chosen book row; it receives that row's BookSummary.
     */
    public interface OnResultClickListener {
        void onSearchResultClick(BookSummary book);
    }

    /**
     * Holder for the progress row. It keeps no views and is never bound.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }


    public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches view type 0, which getItemViewType returns for "data" results.
         */
        public static final int TYPE_ITEM = 0;


        public SearchResultViewHolder(View view2) {
            super(view2);
        }
    }
}
