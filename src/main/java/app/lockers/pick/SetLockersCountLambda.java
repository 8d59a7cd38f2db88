/*
 * Text-change handler that parses the entered string and stores it as the locker count in the view
 * model's numberOfLockers state flow.
 */
package app.lockers.pick;

import com.valritro.uanlapp.ui.lockers.pick.LockersPickViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetLockersCountLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final LockersPickViewModel $viewModel;

    public SetLockersCountLambda(LockersPickViewModel lockersPickViewModel) {
        super(1);
        this.$viewModel = lockersPickViewModel;
    }

    @Override
    public Unit invoke(String str) {
        updateLockersCount(str);
        return Unit.INSTANCE;
    }

    /**
     * it must be non-null. For example, "3" stores 3, "abc" stores 1, and "2147483648" overflows
     * Int, parses to null and also stores 1.
     */
    public final void updateLockersCount(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LockersPickViewModel viewModel = this.$viewModel;
        MutableStateFlow numberOfLockers = viewModel.numberOfLockers;
        Object current;
        Integer parsed;
        // Retries until the new count is swapped in atomically; text that is not a number becomes 1.
        do {
            current = numberOfLockers.getValue();
            // Parsing happens inside the loop, so a retry reparses the same text. The stored
            // number never depends on the current value.
            parsed = StringsKt.toIntOrNull(it);
        } while (!numberOfLockers.compareAndSet(current, parsed != null ? parsed.intValue() : 1));
    }
}
