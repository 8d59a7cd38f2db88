/*
 * Draws the retry button's label as a lambda taking a Composer and a change mask: the retry_label
 * string in the poppins family at medium weight, with fixed padding. A single shared INSTANCE
 * exists, which RetryContentCache wraps once, so every retry button shows this same content.
 */
package app.ui.retry;

import app.ui.widgets.ComposeCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.TypographyDefaults;



public final class RetryLabelContent extends Lambda implements Function2 {

    public static final RetryLabelContent INSTANCE = new RetryLabelContent();

    public RetryLabelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // 11 keeps bits 0, 1 and 3; a result of 2 means no forced redraw and an unchanged input,
        // so while the composer is skipping the label drawn last time is kept.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object obj = ComposerKt.getInvocation();
            // The label text comes from the retry_label string resource and is looked up again on
            // each pass that is not skipped.
            String string = StringResources_androidKt.stringResource(com.valritro.uanlapp.R.string.retry_label, composer, 0);
            FontFamily fontFamily = TypographyDefaults.poppinsFamily;
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            FontWeight weight = weightCompanion.getMedium();
            Object modifierFlag = Modifier.Companion;
            Modifier.Companion modifier = Modifier.Companion;
            float startPadding;
            // startPadding and endPadding are both 48; padding also receives 2 and 0.0F, with 8 as
            // its last argument.
            float endPadding = startPadding = 48;
            ComposeCalls.text(string, ComposeCalls.padding(modifier, startPadding, 2, endPadding, 0.0F, 8), 0L, 0L, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer, 1769472, 0, 65436);
        }
        return Unit.INSTANCE;
    }
}
