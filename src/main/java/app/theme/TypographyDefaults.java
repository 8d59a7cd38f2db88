/*
 * Builds, once at class load, the Poppins font family and the Typography that AppTheme hands to
 * MaterialTheme. It pairs three font resources with medium, normal and semi-bold weights and
 * computes a grey for one style. ComposeCalls then assembles the text styles, which differ in
 * size, weight, letter spacing and, for one style, colour and line height.
 */
package app.theme;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import app.ui.widgets.ComposeCalls;

import com.valritro.uanlapp.R;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.colorspace.Rgb;

import androidx.compose.material.Typography;

public final class TypographyDefaults {
    public static final androidx.compose.ui.text.font.FontFamily poppinsFamily;
    public static final Typography typography;

    static {
        Font[] fonts = new Font[3];
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight medium = FontWeight.Companion.getMedium();
        fonts[0] = ComposeCalls.font(R.font.poppins_medium, medium);
        FontWeight normal = FontWeight.Companion.getNormal();
        fonts[1] = ComposeCalls.font(R.font.poppins_regular, normal);
        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        fonts[2] = ComposeCalls.font(R.font.poppins_semibold, semiBold);
        // The family holds its fonts in medium, regular, semi-bold order. The styles below reuse
        // the same three FontWeight values, so each style picks one of these fonts.
        poppinsFamily = new FontListFontFamily(ArraysKt.asList(fonts));
        Color.Companion colorModel = Color.Companion;
        ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
        Rgb colorSpace = colorSpaces.getSrgb();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        // A grey of lightness 0.22 (hue and saturation 0), alpha 1.0. Only
        // the second style uses this colour; the others pass 0L.
        long textColor = ComposeCalls.hsl(0.0F, 0.0F, 0.22F, 1.0F, colorSpace);
        // In each textStyle call, the final mask sets every bit from 0 to 17 except at the
        // positions of the supplied arguments. 262009 clears bits 1, 2 and 7 (size, weight, letter
        // spacing), and 196472 also clears bit 0 for the colour and bit 16 for the 24 sp line
        // height. Likewise, 12640 sets bits 5, 6, 8, 12 and 13, which are exactly the null slots
        // when the font family counts as position 0.
        typography = ComposeCalls.typography(poppinsFamily,
                ComposeCalls.textStyle(0L, TextUnitKt.getSp(20), semiBold, null, null, null, null, TextUnitKt.getSp(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                ComposeCalls.textStyle(textColor, TextUnitKt.getSp(18), medium, null, null, null, null, TextUnitKt.getSp(0.15), null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(24), null, 196472),
                ComposeCalls.textStyle(0L, TextUnitKt.getSp(16), medium, null, null, null, null, TextUnitKt.getSp(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                ComposeCalls.textStyle(0L, TextUnitKt.getSp(14), medium, null, null, null, null, TextUnitKt.getSp(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                null,
                null,
                ComposeCalls.textStyle(0L, TextUnitKt.getSp(16), medium, null, null, null, null, TextUnitKt.getSp(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                null,
                ComposeCalls.textStyle(0L, TextUnitKt.getSp(16), normal, null, null, null, null, TextUnitKt.getSp(0.5), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                ComposeCalls.textStyle(0L, TextUnitKt.getSp(14), normal, null, null, null, null, TextUnitKt.getSp(0.25), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                ComposeCalls.textStyle(0L, TextUnitKt.getSp(16), semiBold, null, null, null, null, TextUnitKt.getSp(0.15), null, null, null, 0L, null, null, null, null, 0L, null, 262009),
                null,
                null,
                12640);
    }
}
