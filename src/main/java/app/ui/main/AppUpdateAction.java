package app.ui.main;

import com.valritro.uanlapp.ui.MainAppActivity;

import lk.p_2;

import xk.a_2;

import yk.k_2;

public final class AppUpdateAction extends k_2 implements a_2 {
    public final MainAppActivity activity;

    public AppUpdateAction(MainAppActivity mainAppActivity) {
        super(0);
        this.activity = mainAppActivity;
    }

    @Override
    public Object D() {
        // Starts the version warning coroutine and returns Unit without waiting.
        z3.b_2.e(this.activity).d(new VersionWarningCoroutine(this.activity, null));
        return p_2.a;
    }
}
