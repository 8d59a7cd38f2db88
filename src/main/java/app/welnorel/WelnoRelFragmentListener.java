package app.welnorel;

import com.valritro.uanlapp.ui.main.trigrebus.WelnoRelFragment;

/**
 * Single-method callback that receives the WelnoRelFragment to act on.
 */
public interface WelnoRelFragmentListener {

    void injectWelnoRelFragment(WelnoRelFragment welnoRelFragment);

}
