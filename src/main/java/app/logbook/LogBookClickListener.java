/*
 * One click listener class serves two controls of the fragment, selected by kind. Kind 0 navigates
 * up through the fragment's NavController, and any other kind asks the fragment's view model to
 * reload.
 */
package app.logbook;

import android.view.View;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class LogBookClickListener implements View.OnClickListener {

    public final int kind;
    public final LastStudentsAccessesFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Go back to the previous screen
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            }
            // Every non-zero kind, not only one specific value, lands here and triggers a reload.
            default: {
                this.fragment.getViewModel().reload();
                break;
            }
        }
    }

    public LogBookClickListener(LastStudentsAccessesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
