package app.login;

import com.valritro.uanlapp.ui.auth.LoginFragment;

/**
 * HiltBaseFragment casts the fragment's component to this type and injects the sign-in screen once.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
