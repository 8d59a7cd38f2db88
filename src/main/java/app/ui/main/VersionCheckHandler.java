/*
 * Checks each remote-configuration result. On success, an inactive Android config schedules
 * RequiredUpdateAction; otherwise a version different from the built-in "1.4.2" sets the
 * activity's pendingUpdate and schedules AppUpdateAction. Failures and matching versions change
 * nothing. The check runs as a Kotlin function and, through onChanged, as a LiveData observer.
 */
package app.ui.main;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import app.api.Result;

import com.valritro.uanlapp.ui.MainAppActivity;

import model2.RemoteConfigs;

import app.ui.ObritraHtmlUtils;

public final class VersionCheckHandler extends Lambda implements Function1, Observer {
    public final MainAppActivity activity;

    public VersionCheckHandler(MainAppActivity mainAppActivity) {
        super(1);
        this.activity = mainAppActivity;
    }       // Remote config check

    @Override
    public Object invoke(Object o) {
        // An argument that is not a Result throws ClassCastException; a Result that is neither
        // Success nor Failure falls through and is ignored.
        Result<RemoteConfigs> result = (Result)o;
        if (result instanceof Result.Success) {
            RemoteConfigs configs = (RemoteConfigs)((Result.Success)result).value;
            // The active check comes first, so an inactive config never sets pendingUpdate, even
            // when its version differs.
            if (!configs.getAndroid().getActive()) {
                RequiredUpdateAction act = new RequiredUpdateAction(this.activity);
                ObritraHtmlUtils.runAfterSeconds(0, act);
            } else if (!Intrinsics.areEqual("1.4.2", configs.getAndroid().getVersion())) {
                this.activity.pendingUpdate = true;
                AppUpdateAction act = new AppUpdateAction(this.activity);
                ObritraHtmlUtils.runAfterSeconds(0, act);
            }
        } else if (result instanceof Result.Failure) {

        }
        return Unit.INSTANCE;
    }

    /** As the observer of the remote configuration, each new result is checked. */
    @Override
    public void onChanged(Object o) {
        invoke(o);
    }
}
