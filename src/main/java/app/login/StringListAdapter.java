/*
 * Array adapter over a string list whose filter never changes the items shown. Because filtering
 * produces nothing and publishing does nothing, typed text never hides any entry.
 */
package app.login;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

public final class StringListAdapter extends ArrayAdapter<String> {
    public final NoOpFilter filter;
    public final List<String> items;

    // Filter that never narrows the adapter's items
    public static final class NoOpFilter extends Filter {
        /**
         * One FilterResults object, with no values set, is created once and returned for every
         * query.
         */
        public final FilterResults emptyResults = new FilterResults();

        public NoOpFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // The same empty result is returned for every input, including null.
            return this.emptyResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        }
    }

    public StringListAdapter(Context context, List<String> list) {
        super(context, 17367043, list);
        this.items = list;
        this.filter = new NoOpFilter();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }
}
