/*
 * One click listener class serves two buttons of the deposit reference preview screen, chosen by
 * an int kind given at construction. Kind 0 navigates back. Any other kind reads the amount from
 * the fragment's navigation arguments and starts the reference request in the view model's
 * coroutine scope.
 */
package deposits;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreviewClickListener implements View.OnClickListener {
    public final ZaldarixPreviewDepositReferenceFragment fragment;
    public final int kind;

    public PreviewClickListener(ZaldarixPreviewDepositReferenceFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case; every other value takes the request path.
        switch (this.kind) {
            case 0:
                // Pops the current destination off the fragment's navigation back stack.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            default: {
                // Assumes the fragment's view model and args are of these types; any other type
                // throws ClassCastException.
                ZaldarixPreviewDepositReferenceViewModel viewModel = (ZaldarixPreviewDepositReferenceViewModel) this.fragment.getViewModel();
                // The amount is passed on as the string held in the navigation arguments.
                String amount = ((PreviewDepositReferenceArgs) this.fragment.getArgs()).getAmount();
                // Requests the deposit reference for the entered amount in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestDepositReferenceBlock(viewModel, amount, null));
                return;
            }
        }
    }
}
