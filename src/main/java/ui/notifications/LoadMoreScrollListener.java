/*
 * Requests the next notifications page from the fragment's view model whenever a scroll leaves the
 * final adapter row visible.
 */
package ui.notifications;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.notifications.NotificationsFragment;

import app.ui.adapters.NotificationsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationsFragment fragment;

    public LoadMoreScrollListener(@NonNull final NotificationsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        final int lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
        final NotificationsAdapter notificationsAdapter = fragment.adapter;
        // The adapter rebuilds its rows on every scroll callback so the current count is known.
        final List rows = (ArrayList)notificationsAdapter.buildRows();
        // Load the next page once the last row is reached
        if (lastVisiblePosition == ((ArrayList)rows).size() - 1) {
            // This runs on each callback while the last row stays visible, not once per page. With
            // no rows, the -1 that findLastVisibleItemPosition returns also matches size()-1.
            fragment.getViewModel().loadNextPage();
        }
    }
}
