/*
 * A no-argument callback that, when invoked, starts a LockersPickLoad coroutine for the stored
 * section and passes the onComplete callback through to it.
 */
package app.lockers.pick;

import androidx.lifecycle.ViewModelKt;

import com.valritro.uanlapp.domain.models.lockers.Section;
import com.valritro.uanlapp.ui.lockers.pick.LockersPickViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import launcher.CoroutineLauncher;

public final class LaunchSectionLoadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final LockersPickViewModel $viewModel;
    public final Section $section;
    public final Function0<Unit> $onComplete;

    public LaunchSectionLoadLambda(LockersPickViewModel model, Section section, Function0<Unit> onComplete) {
        super(0);
        $viewModel = model;
        $section = section;
        $onComplete = onComplete;
    }

    @Override
    public Unit invoke() {
        // Launching in viewModelScope ties the load to the view model, so clearing the view model
        // cancels it. Each invoke starts a separate load.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope($viewModel), null, 0, new LockersPickLoad(this.$viewModel, this.$section, this.$onComplete, null), 3, null);
        return Unit.INSTANCE;
    }
}
