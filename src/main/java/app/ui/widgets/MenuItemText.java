/*
 * Content lambda for one dropdown row: given the row scope, a composer and change bits, it renders
 * the stored text through ComposeCalls.text.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.widgets.ComposeCalls;

public final class MenuItemText extends Lambda implements Function3 {

    public final String text;

    public MenuItemText(String text) {
        super(3);
        this.text = text;
    }

    @Override 
    public Object invoke(Object receiver, Object receiver2, Object num) {
        RowScope rowScope = (RowScope) receiver;
        Composer composer = (Composer) receiver2;
        int i3 = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
        // A mask-81 value of 16 with a skipping composer means nothing changed, so the row is
        // skipped. Otherwise the text is drawn again with 0 passed as its change bits.
        if ((i3 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.text;

            ComposeCalls.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
