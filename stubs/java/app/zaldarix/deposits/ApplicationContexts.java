package app.zaldarix.deposits;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/**
 * Thin holder under the name the boot receiver's injection uses: hands on to Hilt's
 * Contexts.getApplication (the Application behind a context).
 */
public final class ApplicationContexts {
  private ApplicationContexts() {}

  public static Application getApplication(Context context) {
    return Contexts.getApplication(context);
  }
}
