package app.theme;

import androidx.activity.l_2;

import b2.d_2;

import com.valritro.uanlapp.R;

import g2.a1_2;

import mk.k_2;

import n2.y_2;

import s1.r_2;

import app.compose.font.i_2;
import app.compose.font.n_2;
import app.compose.font.v_2;

import t1.j_2;

import z0.l3_2;

/**
 * The static block order matters: poppinsFamily must be assigned before typography, whose
 * constructor receives it.
 */
public final class TypographyDefaults {
    public static final s2.j_2 poppinsFamily;
    public static final l3_2 typography;

    static {
        // Three entries, one per weight below; each font resource is paired with the weight object
        // that the styles reuse.
        i_2[] fonts = new i_2[3];
        v_2.a_2 companion = v_2.e;
        v_2 medium = v_2.y;
        fonts[0] = d_2.b(R.font.poppins_medium, medium, 0, 0, 12);
        v_2 normal = v_2.x;
        fonts[1] = d_2.b(R.font.poppins_regular, normal, 0, 0, 12);
        v_2 semiBold = v_2.D;
        fonts[2] = d_2.b(R.font.poppins_semibold, semiBold, 0, 0, 12);
        poppinsFamily = new n_2(k_2.M(fonts));
        r_2.a_2 colorModel = r_2.b_5;
        t1.d_2 colorSpaces = t1.d_2.a_5;
        j_2 colorSpace = t1.d_2.d;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        // All three calls pass 0.22 and differ only in the first int (0, 8, 4); alpha is 1.0. Only
        // the second style uses this colour; the others pass 0L.
        long textColor = l_2.a(colorModel.a(0, 0.0F, 0.0F, 0.22F), colorModel.a(8, 0.0F, 0.0F, 0.22F), colorModel.a(4, 0.0F, 0.0F, 0.22F), 1.0F, colorSpace);
        // The second style differs from the rest: it also fills a later slot with 24, and its
        // final int is 196472 rather than 262009.
        typography = new l3_2(poppinsFamily,
                new y_2(0L, a1_2.o(20), semiBold, null, null, null, null, a1_2.n(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                new y_2(textColor, a1_2.o(18), medium, null, null, null, null, a1_2.n(0.15), null, null, null, 0L, null, null, null, null, a1_2.o(24), null, 196472),
                new y_2(0L, a1_2.o(16), medium, null, null, null, null, a1_2.n(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                new y_2(0L, a1_2.o(14), medium, null, null, null, null, a1_2.n(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                null,
                null,
                new y_2(0L, a1_2.o(16), medium, null, null, null, null, a1_2.n(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                null,
                new y_2(0L, a1_2.o(16), normal, null, null, null, null, a1_2.n(0.5), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                new y_2(0L, a1_2.o(14), normal, null, null, null, null, a1_2.n(0.25), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                new y_2(0L, a1_2.o(16), semiBold, null, null, null, null, a1_2.n(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                null,
                null,
                12640);
    }
}
