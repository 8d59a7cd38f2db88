/*
 * Zero-argument callback that calls clearProcessing on the held view model each time it is invoked
 * and returns Unit.
 */
package app.lockers;

import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearActionA extends Lambda implements Function0 {
    /**
     * Dereferenced on every invoke, so a null view model fails there rather than at construction.
     */
    public final LockersReserveViewModel viewModel;

    public ClearActionA(LockersReserveViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.clearProcessing();
        return Unit.INSTANCE;
    }
}
