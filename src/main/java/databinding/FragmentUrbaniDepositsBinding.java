/*
 * Binds a layout with a deposit button view, a placeholder group, a SwipeRefreshLayout, a
 * RecyclerView and a Toolbar. The placeholder view is wrapped in PlaceholderGroup, which finds its
 * retry ImageView by searching within that view. There is no inflate method: callers inflate the
 * layout and pass the root to bind, which checks every id before building.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

/** View binding of layout/fragment_zaldarix_deposits.xml, the deposits (references and recharges) screen. */
public final class FragmentUrbaniDepositsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View btnDeposit;
    @NonNull public final PlaceholderGroup placeholder;
    @NonNull public final SwipeRefreshLayout srlDepositsHistory;
    @NonNull public final RecyclerView rvDepositsHistory;
    @NonNull public final Toolbar toolbar;

    /** The empty/failed placeholder, shown through its root, with its retry button. */
    public static final class PlaceholderGroup {
        @NonNull public final View root;
        @NonNull public final ImageView btnRetry;

        /**
         * btnRetry is searched for only under root, so the retry button must be a descendant of
         * the view passed in (or that view itself).
         */
        PlaceholderGroup(@NonNull View root) {
            this.root = root;
            this.btnRetry = root.findViewById(R.id.btn_retry);
        }
    }

    private FragmentUrbaniDepositsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnDeposit = rootView.findViewById(R.id.btn_deposit);
        // The view found by the placeholder id becomes the group's root, and the group then runs
        // its own lookup inside it.
        this.placeholder = new PlaceholderGroup(rootView.findViewById(R.id.placeholder));
        this.srlDepositsHistory = rootView.findViewById(R.id.srl_deposits_history);
        this.rvDepositsHistory = rootView.findViewById(R.id.rv_deposits_history);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds an inflated fragment_zaldarix_deposits; a view missing from the layout fails here. */
    @NonNull
    public static FragmentUrbaniDepositsBinding bind(@NonNull View rootView) {
        // All six ids, btn_retry included, are checked under the whole root before the constructor
        // runs. The first missing one in array order is the one named.
        for (int id : new int[]{R.id.btn_deposit, R.id.placeholder, R.id.btn_retry, R.id.srl_deposits_history,
                R.id.rv_deposits_history, R.id.toolbar}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentUrbaniDepositsBinding(rootView);
    }
}
