/*
 * Shows the new-version warning dialog at most once. It returns early if a fragment tagged
 * new_app_version_warning already exists. Otherwise, if the dialog from MainAppActivity.fcmHandler
 * is neither added nor visible, it flushes pending fragment transactions and shows that dialog
 * under the same tag.
 */
package app.ui.main;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valritro.uanlapp.ui.MainAppActivity;

public final class VersionWarningDialogAction extends Lambda implements Function0 {
    public final MainAppActivity activity;

    public VersionWarningDialogAction(MainAppActivity mainAppActivity) {
        super(0);
        this.activity = mainAppActivity;
    }

    @Override
    public Object invoke() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The tag lookup finds a warning dialog that is already committed, whichever instance it
        // is.
        Fragment fragment = supportFragmentManager.findFragmentByTag("new_app_version_warning");
        if (fragment != null) {
            return Unit.INSTANCE;
        }
        if (fragment == null) {
            // Both checks stop the same fragment instance from being shown twice, which the
            // fragment manager rejects with IllegalStateException.
            if (!MainAppActivity.fcmHandler(this.activity).isAdded() && !MainAppActivity.fcmHandler(this.activity).isVisible()) {
                // Flushing queued transactions first means the show is applied against the
                // manager's current state.
                supportFragmentManager.executePendingTransactions();
                MainAppActivity.fcmHandler(this.activity).show(supportFragmentManager, "new_app_version_warning");
            }
        }
        return Unit.INSTANCE;
    }
}
