/*
 * Handles a dialog button press by having the held MultiPageFragment navigate to task detail, then
 * cancelling the dialog so it closes after the navigation call.
 */
package app.nexus;

import android.content.DialogInterface;

import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int classId;

    public final MultiPageFragment page;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both variants run the same action
        switch (this.classId) {
            case 0:
                {
                    MultiPageFragment page = this.page;
                    int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                    page.navigateToTaskDetail();
                    // Cancel runs after the navigation call. DialogInterface.cancel also fires any
                    // cancel listener set on the dialog.
                    dialogInterface.cancel();
                    return;
                }
            default:
                {
                    MultiPageFragment multiPageFragment = this.page;
                    int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                    multiPageFragment.navigateToTaskDetail();
                    dialogInterface.cancel();
                    return;
                }
        }
    }

    public DialogCancelListener(MultiPageFragment multiPageFragment, int i) {
        this.classId = i;
        this.page = multiPageFragment;
    }
}
