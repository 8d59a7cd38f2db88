package app.ui.maintemp;

import app.remote2.FcmTokenBody;

import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;

/**
 * Envía al Middleware el token de sesión junto con el token FCM
 */
public final class MiddlewareTokenRegistrar {
    /**
     * str is the FCM token and str2 the session token. str2 goes first to removeToken, with str
     * wrapped in FcmTokenBody.
     */
    public static void registerToken(String str, Middleware2ViewModel middleware2ViewModel, String str2) {
        middleware2ViewModel.removeToken(str2, new FcmTokenBody(str));
    }
}
