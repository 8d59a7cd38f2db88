package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import app.ui.widgets.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose Material's
 * TextKt by: b is Text with the trailing (composer, changed, changed1, default mask) arguments of
 * the compiled composable, through the Text bridge in app.ui.widgets.ComposeCalls.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        ComposeCalls.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
