/*
 * Ends the session on the device after the middleware logout result. It clears stored auth tokens
 * through the fragment's preferences editor, dismisses the loading dialog and navigates to the
 * logout destination with the NavController it was built with.
 */
package app.ui.maintemp;

import androidx.navigation.NavController;

import app.api.Result;
import app.navigation.LogoutNavigation;
import app.ui.ObritraHtmlUtils;

import com.valritro.uanlapp.ui.main.MainTempFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 *  Nos permite limpiar la sesion de la aplicacion
 */
public final class SessionClearObserver extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public final NavController $navController;
    public final MainTempFragment fragment;

    public SessionClearObserver(MainTempFragment mainTempFragment, NavController navController) {
        super(1);
        this.fragment = mainTempFragment;
        this.$navController = navController;
    }

    @Override
    public final Unit invoke(Result<? extends Unit> result) {
        // Both outcomes reach the same cleanup, so a failed server logout still signs the user out
        // locally. requireContext throws if the fragment is no longer attached when this runs.
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            ObritraHtmlUtils.clearAuthTokens(this.fragment.getPreferencesEditor(), this.fragment.requireContext());
            this.fragment.dismissLoadingDialog();
            this.$navController.navigate(LogoutNavigation.create());
        }
        return Unit.INSTANCE;
    }
}
