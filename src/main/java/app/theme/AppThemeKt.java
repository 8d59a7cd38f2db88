/*
 * Wraps content in MaterialTheme using this app's typography while keeping the default colours and
 * shapes. It is written as a restartable, skippable Compose function.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialThemeKt;

public final class AppThemeKt {
    public static final void AppTheme(final Function2<? super Composer, ? super Integer, Unit> content, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(-1914047956);
        Object empty = ComposerKt.getInvocation();
        int dirty = changed;
        // Bits 1 to 3 of changed (mask 14) describe content. If the caller left them at 0, the
        // composer is asked directly: 4 means changed and 2 means unchanged.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(content) ? 4 : 2;
        }
        // Skips only when content is known to be unchanged (dirty & 11 equals 2) and the composer
        // permits skipping.
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            // Example: with changed 0 and a changed content, dirty is 4, and (4 << 9) & 7168 =
            // 2048 moves those bits to MaterialTheme's fourth parameter. The 48 covers typography,
            // and the final 5 leaves the first and third parameters at their defaults.
            MaterialThemeKt.MaterialTheme(null, TypographyDefaults.typography, null, content, composer, (dirty << 9) & 7168 | 48, 5);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Runs this composable again with the same arguments when it is recomposed
            final class AppThemeRestart extends Lambda implements Function2 {
                public AppThemeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 makes dirty & 11 differ from 2, so the rerun recomposes
                    // instead of skipping.
                    AppTheme(content, restartComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new AppThemeRestart());
        }
    }
}
