/*
 * Waits for the token-removal result observed by MainMenuResultHandler and, once it succeeds or
 * fails, logs out through Middleware2ViewModel with the captured middleware token.
 */
package mainmenu;

import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;

import app.api.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceResultHandler extends Lambda implements Function1 {

    public final MainMenuFragment fragment;
    public final String tag;

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success || result instanceof Result.Failure) {
            // Failure is treated like success, so logout follows even when removal failed; a null
            // token is sent as "null".
            MainMenuFragment.getMiddleware2ViewModel(this.fragment).logout(String.valueOf(this.tag));
        }
        return Unit.INSTANCE;
    }

    public ServiceResultHandler(MainMenuFragment mainMenuFragment, String str) {
        super(1);
        this.fragment = mainMenuFragment;
        this.tag = str;
    }

}
