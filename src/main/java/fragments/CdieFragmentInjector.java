package fragments;

import com.valritro.uanlapp.ui.main.cdye.CDIEFragment;

/**
 * Injects dependencies into a {@link CDIEFragment}.
 */
public interface CdieFragmentInjector {
    /** Injects dependencies into the fragment. */
    public void injectCDIEFragment(CDIEFragment cdiefragment);
}
