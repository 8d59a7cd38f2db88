/*
 * Zero-argument callback that VersionCheckHandler schedules when the Android remote configuration
 * is inactive. It launches MainAppObserverCoroutine in the activity's lifecycle scope once the
 * activity resumes.
 */
package app.ui.main;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valritro.uanlapp.ui.MainAppActivity;

public final class RequiredUpdateAction extends Lambda implements Function0 {
    public final MainAppActivity activity;

    public RequiredUpdateAction(MainAppActivity mainAppActivity) {
        super(0);
        this.activity = mainAppActivity;
    }

    @Override
    public Object invoke() {
        // The null continuation is enough because the lifecycle scope obtains the running instance
        // through create.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenResumed(new MainAppObserverCoroutine(null));
        return Unit.INSTANCE;
    }
}
