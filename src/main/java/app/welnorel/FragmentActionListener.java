/*
 * Sends two kinds of UI callback from three fragments to their handlers. A bottom-navigation
 * selection in WelnoRelFragment changes the toolbar title and the child fragment on screen. A
 * swipe-to-refresh in the access-history or deposits screen launches refresh or clear coroutines
 * on that screen's view model. The fragment is stored as Object and cast on each call, so the
 * constructor fixes which fragment and which $type travel together. Refresh work runs in the view
 * model's viewModelScope, so onRefresh returns at once without waiting for it.
 */
package app.welnorel;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.main.trigrebus.WelnoRelFragment;
import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryFragment;
import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryViewModel;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsViewModel;

import app.ui.binding.NavigationLayoutBinding;
import app.zaldarix.access.AccessHistoryRefresher;
import app.zaldarix.deposits.ActiveDepositsReferencesRefresher;
import app.zaldarix.deposits.ClearActiveDepositsReferences;
import app.zaldarix.deposits.ClearDepositsHistory;
import app.zaldarix.deposits.DepositsHistoryRefresher;
import app.zaldarix.deposits.DepositsListState;
import app.zaldarix.deposits.ListUiState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.navigation.NavigationBarView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared listener. The constructor sets $type: 0 for the WelnoRelFragment menu, 1 for the access
 * history refresh, 2 for the deposits refresh. onItemSelected always casts to WelnoRelFragment,
 * and onRefresh sends every type other than 1 to the deposits cast. Each instance therefore only
 * works for the callback matching its constructor.
 */
public final class FragmentActionListener implements NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by onRefresh; onNavigationItemSelected ignores it.
     */
    public final int $type;
    /**
     * Typed as Object so one field can hold any of the three fragments; each use casts it back to
     * the type its callback expects.
     */
    public final Object fragment;

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        // Set by the tickets case or the wallet case, then passed to showFragment after the
        // switch.
        Fragment ticketsFragment;
        WelnoRelFragment welnoRelFragment = (WelnoRelFragment) this.fragment;
        int requestCode = WelnoRelFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(welnoRelFragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.id_tickets:
                NavigationLayoutBinding navigationLayoutBinding = welnoRelFragment.binding;
                // A null binding means the view was never set up. The Kotlin intrinsic throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (navigationLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = navigationLayoutBinding.toolbar;
                String toolbarTitle = welnoRelFragment.requireContext().getString(R.string.tigre_bus_label);
                Intrinsics.checkNotNullExpressionValue(toolbarTitle, "requireContext().getStri…R.string.tigre_bus_label)");
                toolbar.setTitle(toolbarTitle);
                // Tickets come from the fragment's getter, while the wallet case below reads its
                // fragment through walletFragment.getValue().
                ticketsFragment = welnoRelFragment.getTicketsFragment();
                break;
            case R.id.id_wallet:
                NavigationLayoutBinding navigationLayoutBinding2 = welnoRelFragment.binding;
                if (navigationLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar2 = navigationLayoutBinding2.toolbar;
                String toolbarTitle2 = welnoRelFragment.requireContext().getString(R.string.wallet_label);
                Intrinsics.checkNotNullExpressionValue(toolbarTitle2, "requireContext().getString(R.string.wallet_label)");
                toolbar2.setTitle(toolbarTitle2);
                ticketsFragment = (WalletFragment) welnoRelFragment.walletFragment.getValue();
                break;
            // Any other menu id is still reported as handled by returning true, but the title and
            // the fragment on screen stay unchanged.
            default:
                return true;
        }
        // Reached only from the tickets and wallet cases, after the toolbar title has been set.
        welnoRelFragment.showFragment(ticketsFragment);
        return true;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Case 1 refreshes access history; every other value, including 0, takes the deposits
        // path.
        switch (this.$type) {
            case 1: {
                int i = ZaldarixAccessHistoryFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter((ZaldarixAccessHistoryFragment) this.fragment, "this$0");
                ZaldarixAccessHistoryViewModel zaldarixAccessHistoryViewModel = ((ZaldarixAccessHistoryFragment) this.fragment).getViewModel();
                // Throws NullPointerException before any coroutine starts if the view model is
                // null.
                Objects.requireNonNull(zaldarixAccessHistoryViewModel);
                // The AccessHistoryRefresher coroutine starts in the view model's scope and keeps
                // running after this call returns; it is cancelled together with that scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(zaldarixAccessHistoryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccessHistoryRefresher(zaldarixAccessHistoryViewModel, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((ZaldarixDepositsFragment) this.fragment, "this$0");
                ZaldarixDepositsViewModel zaldarixDepositsViewModel = ((ZaldarixDepositsFragment) this.fragment).getViewModel();
                // Each list is decided on its own. A list whose state is already Success gets its
                // refresher, and a list in any other state gets a clear coroutine instead.
                if (zaldarixDepositsViewModel.getActiveDepositsState().getValue() instanceof DepositsListState.Success) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(zaldarixDepositsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveDepositsReferencesRefresher(zaldarixDepositsViewModel, null));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(zaldarixDepositsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearActiveDepositsReferences(zaldarixDepositsViewModel, null));
                }
                // Example: active deposits in Success and history not in Success launches
                // ActiveDepositsReferencesRefresher and ClearDepositsHistory. These are two
                // separate coroutines, and this method does not fix the order they run in.
                if (zaldarixDepositsViewModel.getDepositsHistoryState().getValue() instanceof ListUiState.Success) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(zaldarixDepositsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DepositsHistoryRefresher(zaldarixDepositsViewModel, null));
                    return;
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(zaldarixDepositsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDepositsHistory(zaldarixDepositsViewModel, null));
                    return;
                }
            }
        }
    }

    /**
     * Type 0 is for the navigation bar of a WelnoRelFragment.
     */
    public FragmentActionListener(WelnoRelFragment welnoRelFragment) {
        this.$type = 0;
        this.fragment = welnoRelFragment;
    }

    /**
     * Type 1 is for the access-history SwipeRefreshLayout.
     */
    public FragmentActionListener(ZaldarixAccessHistoryFragment zaldarixAccessHistoryFragment) {
        this.$type = 1;
        this.fragment = zaldarixAccessHistoryFragment;
    }

    /**
     * Type 2 is for the deposits SwipeRefreshLayout; onRefresh reaches it through the default
     * case.
     */
    public FragmentActionListener(ZaldarixDepositsFragment zaldarixDepositsFragment) {
        this.$type = 2;
        this.fragment = zaldarixDepositsFragment;
    }
}
