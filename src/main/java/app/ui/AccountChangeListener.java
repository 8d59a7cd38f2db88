/*
 * Listens for the result of a current-account check and clears the stored session, through the
 * shared-preferences editor it was built with, once no account is signed in; loaded accounts and
 * errors change nothing.
 */
package app.ui;

import android.content.SharedPreferences;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.internal.Intrinsics;

public final class AccountChangeListener implements ISingleAccountPublicClientApplication.CurrentAccountCallback {

    public final SharedPreferences.Editor editor;

    public AccountChangeListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
        // A change to a different non-null account keeps the session.
        if (currentAccount == null) {
            ObritraHtmlUtils.clearSession(this.editor);
        }
    }

    @Override
    public void onError(MsalException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override
    public void onAccountLoaded(IAccount activeAccount) {
    }
}
