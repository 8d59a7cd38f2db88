/*
 * Draws a Material button in Jetpack Compose from a modifier, click action, enabled flag, style
 * and content. FilledButton first records which arguments changed since the last composition and
 * skips drawing when none did. Otherwise it fills in defaults, builds a pill-shaped button with
 * colors chosen by the style, and hands the content lambda to the Material Button inside a row
 * scope. After the group ends it registers a restart lambda, so the runtime can call FilledButton
 * again with the same arguments.
 */
package app.ui.button;

import androidx.compose.ui.draw.AlphaKt;
import app.ui.widgets.ComposeCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.ButtonKt;

public final class FilledButtonKt {

    /**
     * content is required. Every other argument is replaced by its default when its bit in
     * defaults is set: 1 modifier, 2 onClick, 4 enabled, 8 variant, 16 content.
     */
    public static final void FilledButton(Modifier modifier, Function0<Unit> onClick, boolean enabled, ButtonVariant variant, Function2<? super Composer, ? super Integer, Unit> content,
                                          Composer composer, int changed, int defaults) {
        int dirty;
        Function0<Unit> onClickValue;
        Modifier modifierValue;
        ButtonVariant variantValue;
        Intrinsics.checkNotNullParameter(content, "content");
        // Every path, including the skip path, must reach endRestartGroup below, or the composer's
        // groups go out of balance.
        Composer restartComposer = composer.startRestartGroup(681443910);
        Object composerState = ComposerKt.getInvocation();
        // Compose change flags: each parameter takes 3 bits in "changed", and a set bit in "defaults" means the default is used
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6 sets both low bits of slot bits 1-3), so it
            // never counts as changed.
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 14) == 0) {
            modifierValue = modifier;
            // The caller left this slot unknown, so the composer is asked: 4 means the value
            // differs from last time, 2 means it is the same.
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            // Each later parameter repeats this rule three bits higher: onClick 48/32/16, enabled
            // 384/256/128, variant 3072/2048/1024, content 24576/16384/8192.
            dirty |= 48;
            onClickValue = onClick;
        } else if ((changed & 112) == 0) {
            onClickValue = onClick;
            dirty |= restartComposer.changed(onClick) ? 32 : 16;
        } else {
            onClickValue = onClick;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 3072;
            variantValue = variant;
        } else if ((changed & 7168) == 0) {
            variantValue = variant;
            dirty |= restartComposer.changed(variant) ? 2048 : 1024;
        } else {
            variantValue = variant;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(content) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the "same" value in all five slots with bit 0 clear. When
        // the masked flags match it and skipping is allowed, the earlier output is kept.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the change check, so the flags above describe the
            // arguments as passed.
            if (modifierDefault != 0) {
                Object modifierFlag = Modifier.Companion;
                modifierValue = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                onClickValue = NoOpAction.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (variantDefault != 0) {
                variantValue = ButtonVariant.filledPrimary;
            }
            // A disabled button is drawn at half opacity
            Modifier buttonModifier = AlphaKt.alpha(ComposeCalls.defaultMinSize(modifierValue, Float.NaN, 36), !enabled ? 0.5f : 1.0f);
            PaddingValues contentPadding = ComposeCalls.paddingValues(8, 2);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
            // Only ordinal 0, filledPrimary, has a branch; any other value reaches default and
            // throws NoWhenBranchMatchedException.
            switch (variantValue.ordinal()) {
                case 0: {
                    long containerColor = ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.blue_700, restartComposer, 0);
                    restartComposer.startReplaceableGroup(-1582343602);
                    if (variantValue != ButtonVariant.filledPrimary) {
                        throw new NoWhenBranchMatchedException();
                    }
                    long contentColor = ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.white, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                    final int contentFlags = dirty;
                    final class FilledButtonContent extends Lambda implements Function3 {
                        @Override
                        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            RowScope rowScope = (RowScope) scopeArg;
                            Composer contentComposer = (Composer) composerArg;
                            int contentChanged = ((Number) changedArg).intValue();
                            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                            if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                            } else {
                                Object contentState = ComposerKt.getInvocation();
                                // The shift by 12 moves content's slot (bits 13-15) down to bits
                                // 1-3, and the mask 14 keeps just that slot. For example, 16384 >>
                                // 12 = 4, the "changed" value for the lambda's first slot.
                                content.invoke(contentComposer, Integer.valueOf((contentFlags >> 12) & 14));
                            }
                            return Unit.INSTANCE;
                        }

                        public FilledButtonContent() {
                            super(3);
                        }
                    }
                    // dirty & 896 keeps enabled in its slot, and (dirty >> 3) & 14 moves onClick
                    // from bits 4-6 to bits 1-3. 805306368 (3 << 28) marks the tenth argument,
                    // content, static. Defaults mask 88 sets bits 3, 4 and 6, so the three null
                    // arguments take Material's defaults.
                    ButtonKt.Button(onClickValue, buttonModifier, enabled, null, null, shape, null,
                            ComposeCalls.buttonColors(containerColor, contentColor, ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.blue, restartComposer, 0),
                                    ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.white, restartComposer, 0), restartComposer,
                                    32768, 0),
                            contentPadding, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -963939786, true,
                                    new FilledButtonContent()), restartComposer, (dirty & 896)
                                    | ((dirty >> 3) & 14) | 805306368, 88);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // endRestartGroup returns null when there is nothing to restart; then no restart lambda is
        // registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The resolved values are captured, but the original defaults mask is passed too, so
            // defaults are applied again on each rerun.
            final Modifier finalModifier = modifierValue;
            final Function0<Unit> finalOnClick = onClickValue;
            final boolean finalEnabled = enabled;
            final ButtonVariant finalVariant = variantValue;
            // Recomposes the button with the same arguments
            final class FilledButtonUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which the skip mask includes and 9362 lacks, so a
                    // rerun always redraws.
                    FilledButton(finalModifier, finalOnClick, finalEnabled, finalVariant, content, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public FilledButtonUpdate() {
                    super(2);
                }
            }
            updateScope.updateScope(new FilledButtonUpdate());
        }
    }
}
