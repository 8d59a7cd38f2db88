/*
 * Dispatches clicks on the commitments-acceptance screen by an action code fixed at construction,
 * so one listener class serves more than one button.
 */
package app.zalrilia.nav;

import android.view.View;

import com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaFragment;
import com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaViewModel;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;



public final class ZalriLiaClickListener implements View.OnClickListener {
    public final int action;
    public final ZalriLiaFragment fragment;

    @Override
    public final void onClick(View view) {
        // 0 launches the view model job for the commitment from the arguments; other values use the nav controller
        switch (action) {
            case 0:
                // Takes the view model from the fragment's holder and the commitment id from the
                // fragment's navigation arguments; both come from the fragment passed to the
                // constructor.
                ZalriLiaViewModel viewModel = (ZalriLiaViewModel) fragment.viewModelLazy.getValue();
                int commitmentId = fragment.getArgs().getCommitmentId();
                // Launching in viewModelScope ties the job to the view model, so it is cancelled
                // when the view model is cleared. EmptyCoroutineContext adds nothing to that
                // scope's context, and CoroutineStart.DEFAULT schedules the job right away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AcceptCommitmentCoroutine(viewModel, commitmentId, null));
                return;
            default:
                // Every action other than 0 pops the back stack and returns to the previous
                // destination.
                fragment.navController.popBackStack();
                return;
        }
    }

    public ZalriLiaClickListener(ZalriLiaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
