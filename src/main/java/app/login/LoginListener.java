/*
 * Callback that receives the LoginFragment when a login event is reported.
 */
package app.login;

import com.valritro.uanlapp.ui.auth.LoginFragment;

public interface LoginListener {
    void onLogin(LoginFragment loginFragment);
}
