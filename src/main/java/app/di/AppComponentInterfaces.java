package app.di;

import app.ui.hilt.ResourcesActivityInjector;
import app.ui.main.ActivityInjector;

/**
 * Only combines the injector interfaces one component class must implement; declares nothing
 * itself.
 */
public abstract class AppComponentInterfaces implements ActivityInjector, ResourcesActivityInjector,
    oj.a_2.a_3, oj.b_2.b_3, dagger.hilt.android.internal.managers.f_2.a_2, qj.a_2 {
}
