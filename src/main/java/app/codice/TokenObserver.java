/*
 * When the token-removal result arrives, success or failure, the stored middleware token is read
 * and passed to the ViewModel's logout. Any other result does nothing.
 */
package app.codice;

import android.content.SharedPreferences;

import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenObserver extends Lambda implements Function1 {

    public final LoansAndDebtsFragment fragment;

    public TokenObserver(LoansAndDebtsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        // Both outcomes continue to logout, so a failed token removal does not stop the session
        // from ending.
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            SharedPreferences prefs = LoansAndDebtsFragment.getPrefs(fragment);
            SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
            // The key is read with "" as the default, so an absent token becomes an empty string.
            String oldToken = prefs.getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
            // String.valueOf turns a null token into the text "null" rather than passing null.
            LoansAndDebtsFragment.getViewModel(fragment).logout(String.valueOf(oldToken));
        }
        return Unit.INSTANCE;
    }
}
