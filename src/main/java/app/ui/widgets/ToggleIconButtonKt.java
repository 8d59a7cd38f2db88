/*
 * Renders a round toggle: a box of size 24 filled with checkedTint or uncheckedTint in a circle
 * shape, with a click handler that reports the negated checked value and a check icon that fades
 * in and out with checked. The button never changes checked itself, so the caller must pass the
 * new value back. Before drawing, each parameter's change state is folded into a dirty bit set so
 * the whole body can be skipped when nothing changed. Defaults for the modifier and both tints are
 * resolved between startDefaults and endDefaults, and a restart lambda reruns the function with
 * those resolved values.
 */
package app.ui.widgets;

import app.ui.widgets.ComposeCalls;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.Modifier;



import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.vector.VectorPainterKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.material.ColorsKt;

public final class ToggleIconButtonKt {
    /**
     * Bits 1, 2, 4, 8, 16 and 32 of flags mark modifier, checked, onCheckedChange, icon,
     * checkedTint and uncheckedTint as omitted. The changed value gives each parameter, in that
     * order, a 3-bit slot starting at bits 1, 4, 7, 10, 13 and 16.
     */
    public static final void ToggleIconButton(Modifier modifier, final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, final androidx.compose.ui.graphics.vector.ImageVector icon, long checkedTint, long uncheckedTint, Composer parentComposer, final int changed, final int flags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Composer composer = parentComposer.startRestartGroup(1385433266);
        int modifierDefault = flags & 1;
        Modifier currentModifier;
        // An omitted modifier gets slot value 6. With no caller info in bits 1–3, the composer
        // compares the modifier and records 4 if it differs and 2 if it is the same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((flags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(onCheckedChange) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            // An omitted tint, or an explicit tint the composer finds unchanged, records the
            // "same" value 8192; only a changed explicit tint records 16384. The unchecked tint
            // does the same one slot higher.
            dirty |= (flags & 16) == 0 && composer.changed(checkedTint) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= (flags & 32) == 0 && composer.changed(uncheckedTint) ? 131072 : 65536;
        }
        // The mask covers bit 0 and the low and high bits of every slot, and 74898 is 2 + 16 + 128
        // + 1024 + 8192 + 65536, which is every slot reading "same". The body is skipped only when
        // all six parameters are unchanged, bit 0 is clear and the composer allows skipping.
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0, set by the Restart lambda, together with valid defaults means the values
            // passed in are already resolved. The default block is therefore skipped, but the tint
            // slots are still cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags & 16) != 0) {
                    // -57345 is ~57344, which clears checkedTint's slot in bits 13–15 so a
                    // defaulted tint is not recorded as known-same.
                    dirty &= -57345;
                }
                if ((flags & 32) != 0) {
                    dirty &= -458753;
                }
            } else {
                // Defaults are the empty modifier, the theme's primary color for checkedTint, and
                // onSurface at 0.6 alpha for uncheckedTint, both colors read from LocalColors.
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((flags & 16) != 0) {
                    checkedTint = ComposeCalls.primary(composer.consume(ColorsKt.getLocalColors()));
                    dirty &= -57345;
                }
                if ((flags & 32) != 0) {
                    uncheckedTint = ComposeCalls.colorCopy(ComposeCalls.onSurface(composer.consume(ColorsKt.getLocalColors())), 0.6f);
                    dirty &= -458753;
                }
            }
            // A final copy of the dirty bits is needed because the icon lambda below reads it.
            final int resolvedDirty = dirty;
            composer.endDefaults();
            composer.startReplaceableGroup(-492369756);
            Object f = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (f == empty) {
                // Remembered once, so press tracking persists across recompositions.
                f = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(f);
            }
            composer.endReplaceableGroup();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) f;
            // The fill follows checked: checkedTint when true and uncheckedTint when false. The
            // circle shape makes the square of size 24 a disc.
            Modifier backgroundModifier = ComposeCalls.background(ComposeCalls.size(currentModifier, 24), checked ? checkedTint : uncheckedTint, RoundedCornerShapeKt.getCircleShape());
            RoundedCornerShapeKt.class.getClass();
            composer.startReplaceableGroup(511388516);
            boolean changedCheckedChange = composer.changed(onCheckedChange);
            // The plain | keeps both changed calls running, since each consumes a remembered slot.
            // The action is rebuilt whenever checked or onCheckedChange changes, so it captures
            // the current checked value.
            boolean changedChecked = composer.changed(Boolean.valueOf(checked)) | changedCheckedChange;
            Object obj = composer.rememberedValue();
            if (changedChecked || obj == empty) {
                final class ToggleAction extends Lambda implements Function0 {
                    ToggleAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Only reports the flipped value; what is shown changes when the caller
                        // passes the new checked value back.
                        onCheckedChange.invoke(!checked);
                        return Unit.INSTANCE;
                    }
                }
                obj = new ToggleAction();
                composer.updateRememberedValue(obj);
            }
            composer.endReplaceableGroup();
            // The click handler is layered on the filled circle, and the result becomes the box's
            // modifier, so the whole disc responds to taps.
            Modifier clickableModifier = ComposeCalls.clickable(backgroundModifier, interactionSource, null, true, null, null, (Function0) obj);
            androidx.compose.ui.Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            // The box centers its child, and 6 records the alignment argument as static.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(clickableModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created while the composer is inserting new content; otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.startNodeUpdate(composer);
            ComposeCalls.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            ComposeCalls.updaterSet(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = (SkippableUpdater) ComposeCalls.endNodeUpdate(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            boxContent.invoke(skippableUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // Icon shown only while the button is checked
            final class CheckIcon extends Lambda implements Function3 {
                CheckIcon() {
                    super(3);
                }

                @Override
                public Object invoke(Object receiver, Object receiverComposer, Object receiverChanged) {
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                    Composer iconComposer = (Composer) receiverComposer;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    long tint = ComposeCalls.white();
                    Modifier iconModifier = ComposeCalls.size(Modifier.Companion, 16);
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = icon;
                    // resolvedDirty >> 9 & 14 moves the icon's slot from bits 10–12 into bits 1–3,
                    // so a changed icon, 2048, becomes 4. Adding 3504 sets value 6 in the
                    // description, modifier and tint slots.
                    int iconChanged = resolvedDirty >> 9 & 14 | 3504;
                    Intrinsics.checkNotNullParameter(imageVector, "imageVector");
                    iconComposer.startReplaceableGroup(-800853103);
                    // Draws the icon at size 16 in white with the description "Checked".
                    ComposeCalls.icon(VectorPainterKt.rememberVectorPainter(imageVector, iconComposer, iconChanged & 14), "Checked", iconModifier, tint, iconComposer,
                            iconChanged & 112 | 8 | iconChanged & 896 | iconChanged & 7168, 0);
                    iconComposer.endReplaceableGroup();
                    return Unit.INSTANCE;
                }
            }
            // The icon fades in when checked becomes true and fades out when it becomes false.
            // resolvedDirty >> 3 & 14 moves checked's slot from bits 4–6 into bits 1–3, so 32
            // becomes 4.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(checked, null, ComposeCalls.fadeIn(), ComposeCalls.fadeOut(), null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, 56158228, true, new CheckIcon()), composer, resolvedDirty >> 3 & 14 | 199040, 18);
            ComposeCalls.endLayout(composer);
        }
        // The rerun receives the resolved modifier and tints with changed | 1, and bit 0 makes it
        // keep these values rather than apply the defaults again, per the check after
        // startDefaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final long restartCheckedTint = checkedTint;
            final long restartUncheckedTint = uncheckedTint;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object receiver, Object receiverChanged) {
                    Composer restartComposer = (Composer) receiver;
                    ToggleIconButton(restartModifier, checked, onCheckedChange, icon, restartCheckedTint, restartUncheckedTint, restartComposer, changed | 1, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
