package app.ui.maintemp;

import com.valritro.uanlapp.ui.main.MainTempFragment;

/**
 * Injection entry point for {@link MainTempFragment}.
 */
public interface MainTempInjector {
  /**
   * Receives the fragment whose dependencies are to be supplied.
   */
  void inject(MainTempFragment mainTempFragment);
}
