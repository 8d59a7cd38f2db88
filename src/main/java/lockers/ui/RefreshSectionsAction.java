/*
 * Zero-argument callback that asks the captured sections view model to load sections again and
 * then returns Unit.
 */
package lockers.ui;

import com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshSectionsAction extends Lambda implements Function0 {
    public final LockersSectionsViewModel viewModel;

    public RefreshSectionsAction(LockersSectionsViewModel lockersSectionsViewModel) {
        super(0);
        this.viewModel = lockersSectionsViewModel;
    }

    @Override
    public Object invoke() {
        viewModel.loadSections();
        return Unit.INSTANCE;
    }
}
