/*
 * Zero-argument callback that VersionCheckHandler schedules when the remote version differs. It
 * launches VersionWarningCoroutine in the activity's lifecycle scope.
 */
package app.ui.main;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valritro.uanlapp.ui.MainAppActivity;

public final class AppUpdateAction extends Lambda implements Function0 {
    public final MainAppActivity activity;

    public AppUpdateAction(MainAppActivity mainAppActivity) {
        super(0);
        this.activity = mainAppActivity;
    }

    @Override
    public Object invoke() {
        // launchWhenResumed holds the coroutine back until the activity reaches RESUMED, so the
        // warning is only prepared while the activity is in the foreground.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenResumed(new VersionWarningCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
