/*
 * Zero-argument callback that launches CancelLockerCoroutine for the held view model and navigate
 * callback in the view model's scope, then returns Unit without waiting for it.
 */
package app.lockers;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class NavigateAction extends Lambda implements Function0 {
    public final LockersReserveViewModel viewModel;
    public final Function0<Unit> navigate;

    public NavigateAction(LockersReserveViewModel viewModel, Function0<Unit> navigate) {
        super(0);
        this.viewModel = viewModel;
        this.navigate = navigate;
    }

    @Override
    public Object invoke() {
        LockersReserveViewModel viewModel = this.viewModel;
        Function0<Unit> navigate = this.navigate;
        // Both checks throw before anything is launched, so a null view model or navigate callback
        // never starts the coroutine.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        // Launches the coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelLockerCoroutine(viewModel, navigate, null));
        // Returns at once; the coroutine runs in viewModelScope with default start and is
        // cancelled when the view model is cleared.
        return Unit.INSTANCE;
    }
}
