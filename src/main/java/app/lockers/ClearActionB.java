/*
 * Zero-argument callback used as the secondary button's click handler in ReserveScreenContent;
 * each invoke calls clearProcessing on the view model and returns Unit.
 */
package app.lockers;

import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearActionB extends Lambda implements Function0 {
    public final LockersReserveViewModel viewModel;

    public ClearActionB(LockersReserveViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.clearProcessing();
        return Unit.INSTANCE;
    }
}
