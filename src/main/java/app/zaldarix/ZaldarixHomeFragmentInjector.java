package app.zaldarix;

import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeFragment;

/**
 * Implemented by the fragment component; ZaldarixHomeFragmentBase casts its component to this type
 * to inject the home screen once.
 */
public interface ZaldarixHomeFragmentInjector {
    void injectZaldarixHomeFragment(ZaldarixHomeFragment zaldarixHomeFragment);
}
