package app.theme;

import c1.h_2;
import c1.q_2;
import c1.x1_2;

import xk.p_2;

import kotlin.jvm.internal.Intrinsics;
import yk.k_2;

import z0.j1_2;

/**
 * Wraps content in the app typography. changed bits 1-3 (mask 14) describe content; when all are
 * clear, dirty records 4 or 2 from composer.O(content).
 */
public final class AppThemeKt {
    public static final void AppTheme(final p_2<? super h_2, ? super Integer, lk.p_2> content, h_2 parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        h_2 composer = parentComposer.r(-1914047956);
        Object empty = q_2.a;
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.O(content) ? 4 : 2;
        }
        if ((dirty & 11) != 2 || !composer.u()) {
            // (dirty << 9) & 7168 moves content's bits 1-3 to bits 10-12, e.g. 4 becomes 2048; 48
            // sets bits 4-5.
            j1_2.a(null, TypographyDefaults.typography, null, content, composer, (dirty << 9) & 7168 | 48, 5);
        } else {
            composer.A();
        }
        x1_2 scope = composer.y();
        if (scope != null) {
            // Runs this composable again with the same arguments when it is recomposed
            final class AppThemeRestart extends k_2 implements p_2 {
                public AppThemeRestart() {
                    super(2);
                }

                @Override
                public Object h0(Object composerArg, Object changedArg) {
                    h_2 restartComposer = (h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the original changed plus bit 0, not dirty; the int passed on
                    // restart is ignored.
                    AppTheme(content, restartComposer, changed | 1);
                    return lk.p_2.a;
                }
            }
            scope.a(new AppThemeRestart());
        }
    }
}
