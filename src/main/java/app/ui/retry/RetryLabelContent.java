package app.ui.retry;

import androidx.activity.k_2;

import c1.h_2;
import c1.q_2;

import d2.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.i_2;

import app.compose.font.j_2;
import app.compose.font.v_2;

import app.theme.TypographyDefaults;

import z0.h3_2;

/**
 * Draws the localized retry label in the Poppins family at weight v_2.y, and is shared through
 * INSTANCE.
 */
public final class RetryLabelContent extends Lambda implements Function2 {

    public static final RetryLabelContent INSTANCE = new RetryLabelContent();

    public RetryLabelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        h_2 composer = (h_2) p1;
        // A value of 2 in the low four bits means nothing changed. When the composer can also
        // skip, the label is not drawn again.
        if ((((Number) p2).intValue() & 11) == 2 && composer.u()) {
            composer.A();
        } else {
            Object obj = q_2.a;
            String string = c0_2.x(com.valritro.uanlapp.R.string.retry_label, composer, 0);
            j_2 fontFamily = TypographyDefaults.poppinsFamily;
            v_2.a_2 weightCompanion = v_2.e;
            v_2 weight = v_2.y;
            int modifierFlag = i_2.t;
            i_2.a_2 modifier = i_2.a_2.d;
            float startPadding;
            // One value, 48, feeds both padding arguments.
            float endPadding = startPadding = 48;
            h3_2.b(string, k_2.A(modifier, startPadding, 2, endPadding, 0.0F, 8), 0L, 0L, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer, 1769472, 0, 65436);
        }
        return Unit.INSTANCE;
    }
}
