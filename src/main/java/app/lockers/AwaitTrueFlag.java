/*
 * Zero-argument callback that sets the view model's processing state flow to true with a
 * compare-and-set loop, then returns Unit.
 */
package app.lockers;

import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AwaitTrueFlag extends Lambda implements Function0 {
    public final LockersReserveViewModel viewModel;

    public AwaitTrueFlag(LockersReserveViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        MutableStateFlow flagState = viewModel.processing;
        Object value;
        // Atomically replaces the current value with true
        do {
            // Each pass reads and casts the current value, so a null or non-Boolean value throws;
            // the loop repeats whenever another writer changed the value before compareAndSet ran.
            value = flagState.getValue();
            ((Boolean) value).booleanValue();
        } while (!flagState.compareAndSet(value, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
