/*
 * Retry callback for the Failure placeholder in LockersStateContent. Invoking it calls loadLockers
 * on the captured view model and returns Unit.
 */
package app.domain.lockers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

public final class ReloadAction extends Lambda implements Function0 {
    public final LockersViewModel $viewModel;

    public ReloadAction(LockersViewModel lockersViewModel) {
        super(0);
        this.$viewModel = lockersViewModel;
    }

    @Override
    public Object invoke() {
        this.$viewModel.loadLockers();
        return kotlin.Unit.INSTANCE;
    }
}
