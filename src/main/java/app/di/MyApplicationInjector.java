/*
 * Contract a component fulfils to inject a MyApplication instance.
 */
package app.di;

import com.valritro.uanlapp.MyApplication;

public interface MyApplicationInjector {
  void injectApplication(MyApplication myApplication);
}
