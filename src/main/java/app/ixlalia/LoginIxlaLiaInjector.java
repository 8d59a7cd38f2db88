package app.ixlalia;

import com.valritro.uanlapp.ui.main.ixlalia.LoginIxlaLiaFragment;

/**
 * Injects the dependencies of a [LoginIxlaLiaFragment] (the fragment component implements it).
 */
public interface LoginIxlaLiaInjector {
    void injectLoginIxlaLiaFragment(LoginIxlaLiaFragment fragment);
}
