/*
 * Waits for the middleware token-removal result. On success or failure alike, it asks the
 * middleware view model to log out with the session token captured at construction.
 */
package app.ui.maintemp;

import app.api.Result;

import com.valritro.uanlapp.ui.main.MainTempFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 *  Cierra la sesión en el middleware al terminar la eliminación del token
 */
public final class ReloadObserver extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public final String $token;
    public final MainTempFragment fragment;

    public ReloadObserver(MainTempFragment mainTempFragment, String str) {
        super(1);
        this.fragment = mainTempFragment;
        this.$token = str;
    }

    @Override
    public final Unit invoke(Result<? extends Unit> result) {
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // String.valueOf turns a null token into the text "null" rather than passing null to
            // logout.
            this.fragment.getMiddleware2ViewModel().logout(String.valueOf(this.$token));
        }
        return Unit.INSTANCE;
    }
}
