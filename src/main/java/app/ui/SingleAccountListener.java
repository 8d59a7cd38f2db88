package app.ui;

import android.content.SharedPreferences;

import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.internal.Intrinsics;

// 🔹 Listener que se ejecuta cuando se termina de crear la instancia del cliente MSAL
public final class SingleAccountListener implements IPublicClientApplication.ISingleAccountApplicationCreatedListener {
    public final SharedPreferences.Editor editor;

    public SingleAccountListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onError(MsalException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // 🔹 si ocurre un error, no se hace nada
    }

    @Override
    public void onCreated(ISingleAccountPublicClientApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The client is stored before the account query starts, so it is available even if that
        // query fails. On the onError path authClient is never assigned.
        ObritraHtmlUtils.authClient = application; // 🔹 guarda referencia del cliente creado

        // 🔹 consulta de forma asíncrona la cuenta actual
        // Intrinsics.c -> verifica que la expresión no sea null (aserción de no nulo)
        Intrinsics.checkNotNull(application);
        application.getCurrentAccountAsync(new AccountChangeListener(editor));

        // The session is cleared right after the async account query starts, without waiting for
        // its result. The AccountChangeListener works on the same editor.
        ObritraHtmlUtils.clearSession(editor);
    }
}
