package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.widgets.ComposeCalls;

import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name of the R8 outline that ends a Compose layout node's update in the
 * first commit's code: the last Updater.set, enableReusing, and the SkippableUpdater for the
 * node's content (ComposeCalls.endNodeUpdate). The other arguments are the outline's repeats of
 * the composer and its parameter name.
 */
public final class b_2 {
    private b_2() {
    }

    public static SkippableUpdater a(Composer composer, ViewConfiguration viewConfiguration, Function2 setViewConfiguration,
            Composer checked, String parameter, Composer updated) {
        return (SkippableUpdater) ComposeCalls.endNodeUpdate(composer, viewConfiguration, setViewConfiguration);
    }
}
