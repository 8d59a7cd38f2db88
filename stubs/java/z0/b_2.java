package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.widgets.ComposeCalls;

import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name of the R8 outline that ends the node update of an inlined Box, Column
 * or Row in the first commit's decompiled Compose code (the last Updater.set, enableReusing and
 * the SkippableUpdater for the layout's materializer); it hands on to ComposeCalls.endNodeUpdate.
 * The repeated composer and the "composer" name are the outline's null check's arguments.
 */
public final class b_2 {

    private b_2() {
    }

    public static SkippableUpdater a(Composer composer, ViewConfiguration viewConfiguration, Function2 setViewConfiguration,
            Composer checked, String name, Composer same) {
        return (SkippableUpdater) ComposeCalls.endNodeUpdate(composer, viewConfiguration, setViewConfiguration);
    }
}
