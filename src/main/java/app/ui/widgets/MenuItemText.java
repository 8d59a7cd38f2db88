package app.ui.widgets;

import c1.h_2;

import kotlin.Unit;

import s0.y0_2;

import xk.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z0.h3_2;

public final class MenuItemText extends Lambda implements Function3 {

    public final String text;

    public MenuItemText(String text) {
        super(3);
        this.text = text;
    }

    @Override 
    public Object invoke(Object receiver, Object receiver2, Object num) {
        y0_2 rowScope = (y0_2) receiver;
        h_2 composer = (h_2) receiver2;
        int i3 = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
        // 81 is 1 + 16 + 64. The check passes only when bit 4 is set and bits 0 and 6 are clear,
        // and u() then decides the skip.
        if ((i3 & 81) == 16 && composer.u()) {
            composer.A();
        } else {
            String str = this.text;

            // Passes 0 as changed, unlike SelectedText, which forwards selectedItem's slot.
            h3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
