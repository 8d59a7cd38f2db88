package app.domain.lockers;

import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

/**
 * Retry action for the failure placeholder. It asks the view model to load lockers again.
 */
public final class ReloadAction extends yk.k_2 implements xk.a_2 {
    public final LockersViewModel $viewModel;

    public ReloadAction(LockersViewModel lockersViewModel) {
        super(0);
        this.$viewModel = lockersViewModel;
    }

    @Override
    public Object D() {
        this.$viewModel.loadLockers();
        return lk.p_2.a;
    }
}
