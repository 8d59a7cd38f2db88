package app.ui.main;

import app.api.Result;

import com.valritro.uanlapp.ui.MainAppActivity;

import model2.RemoteConfigs;

import lk.p_2;

import app.ui.ObritraHtmlUtils;

import xk.l_2;

import yk.j_2;
import yk.k_2;

public final class VersionCheckHandler extends k_2 implements l_2 {
    public final MainAppActivity activity;

    public VersionCheckHandler(MainAppActivity mainAppActivity) {
        super(1);
        this.activity = mainAppActivity;
    }       // Remote config check

    @Override
    public Object K(Object o) {
        Result<RemoteConfigs> result = (Result)o;
        if (result instanceof Result.Success) {
            RemoteConfigs configs = (RemoteConfigs)((Result.Success)result).value;
            // A disabled Android config takes priority, so no version check happens.
            if (!configs.getAndroid().isEnabled()) {
                RequiredUpdateAction act = new RequiredUpdateAction(this.activity);
                ObritraHtmlUtils.runAfterSeconds(0, act);
            } else if (!j_2.a("1.4.2", configs.getAndroid().getVersion())) {
                AppUpdateAction act = new AppUpdateAction(this.activity);
                ObritraHtmlUtils.runAfterSeconds(0, act);
            }
        } else if (result instanceof Result.Failure) {

        }
        return p_2.a;
    }
}
