/*
 * Draws a placeholder screen as a Compose composable: a white box with centered content, holding a
 * column with a tinted 100-unit icon, a 16sp poppins message, a 20-unit spacer and, when a retry
 * callback exists, a filled button whose label is the shared lambda from RetryContentCache. Each
 * call first merges the caller's per-parameter change flags with composer.changed checks into
 * dirty, and skips the whole body when all four inputs report unchanged. Parameters flagged in
 * defaultMask are replaced on a fresh pass by an empty Modifier, the ic_placeholder drawable, the
 * something_went_wrong string and no retry. The resolved values are captured by a restart lambda,
 * so recomposition re-enters with the same arguments.
 */
package app.ui.retry;

import app.ui.widgets.ComposeCalls;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.LayoutDirection;

import app.ui.button.FilledButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;

import app.theme.TypographyDefaults;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class PlaceholderImageView {

    /**
     * changed holds a force bit in bit 0, then three flag bits per parameter: modifier in 0xe,
     * placeholderRes in 0x70, rawText in 0x380, onRetry in 0x1c00. Inside a slot, the low bit set
     * means unchanged, the middle bit changed and both static; defaultMask bits 1, 2, 4 and 8 mark
     * the same four parameters as omitted.
     */
    public static final void showPlaceholderImage(Modifier modifier, int placeholderRes, String rawText, Function0<Unit> onRetry, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        // Opens the restart group closed by endRestartGroup at the end; every group opened in
        // between must be closed before that call.
        Composer composer2 = composer.startRestartGroup(78365007);
        Object obj = ComposerKt.getInvocation();
        // Collect which parameters changed or fall back to their defaults
        int modifierMask = defaultMask & 1;
        Modifier currentModifier;
        // An omitted modifier is marked static (6) because its default is a constant that never
        // needs comparing.
        if (modifierMask != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x70) == 0) {
            int resFlag;
            // An omitted resource is reported unchanged (16) without comparing; an explicit one
            // gets 32 when it differs from the last composition.
            if ((defaultMask & 2) == 0 && composer2.changed(placeholderRes)) {
                resFlag = 32;
            } else {
                resFlag = 16;
            }
            dirty |= resFlag;
        }
        String text;
        // text starts as rawText on every path; an omitted text is reported unchanged (128) here
        // and replaced only after startDefaults.
        if ((changed & 0x380) == 0) {
            int textFlag;
            if ((defaultMask & 4) == 0) {
                text = rawText;
                if (composer2.changed(rawText)) {
                    textFlag = 256;
                } else {
                    textFlag = 128;
                }
            } else {
                text = rawText;
                textFlag = 128;
            }
            dirty |= textFlag;
        } else {
            text = rawText;
        }
        int onRetryMask = defaultMask & 8;
        Function0<Unit> retry;
        // An omitted callback is marked static, 0xc00 = 3072, like the modifier above.
        if (onRetryMask != 0) {
            dirty |= 0xc00;
            retry = onRetry;
        } else if ((changed & 0x1c00) == 0) {
            retry = onRetry;
            dirty |= composer2.changed(onRetry) ? 2048 : 1024;
        } else {
            retry = onRetry;
        }
        // The mask keeps the force bit, the low and high bit of each slot; e.g. all four unchanged
        // gives 2+16+128+1024 = 1170 and the body is skipped, while a changed modifier sets 4
        // instead of 2, giving 1168, so the body runs.
        if ((dirty & 0x16db) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Bit 0 is set by the Restart lambda below, whose arguments are already resolved, so
            // the defaults group is skipped and the slots of omitted parameters are cleared to
            // undecided.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // First pass or invalidated defaults: each omitted parameter is substituted, and
                // its dirty slot cleared because the substituted value was never compared.
                if (modifierMask != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaultMask & 2) != 0) {
                    placeholderRes = com.valritro.uanlapp.R.drawable.ic_placeholder;
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    text = StringResources_androidKt.stringResource(com.valritro.uanlapp.R.string.something_went_wrong, composer2, 0);
                    dirty &= ~0x380;
                }
                if (onRetryMask != 0) {
                    // With no callback, retry stays null and the button further down is not
                    // emitted.
                    retry = null;
                }
            }
            composer2.endDefaults();
            Color.Companion colorCompanion = Color.Companion;
            // The caller's modifier, or the empty default, gets a white background in a rectangle
            // shape before it is used for the box.
            Modifier boxModifier = ComposeCalls.background(currentModifier, ComposeCalls.white(), RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.Alignment center = Alignment.Companion.getCenter();
            composer2.startReplaceableGroup(733328855);
            // The box centers its child, and false leaves minimum constraints unpropagated.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // the box node receives the current values.
            ProvidableCompositionLocal<androidx.compose.ui.unit.Density> localDensity = CompositionLocalsKt.getLocalDensity();
            androidx.compose.ui.unit.Density density = composer2.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer2.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = composer2.consume(localViewConfiguration);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(boxModifier);
            // invalidApplier reports a composer whose applier is of the wrong kind by throwing, so
            // the node code below never runs with it.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition the node is built with the constructor; on recomposition the
            // node already at this position is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // Between startNodeUpdate and endNodeUpdate, each value is paired with the node setter
            // of its kind: measure policy, density, layout direction, then view configuration.
            ComposeCalls.startNodeUpdate(composer2);
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer2, boxMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, androidx.compose.ui.unit.Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeCalls.updaterSet(composer2, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeCalls.updaterSet(composer2, layoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater skippableUpdater = (SkippableUpdater) ComposeCalls.endNodeUpdate(composer2, viewConfiguration, setViewConfiguration);
            // The materializer applies boxModifier to the box node; 0 is the change mask for that
            // call.
            Integer zero = 0;
            ((androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) materializerOf).invoke(skippableUpdater, composer2, zero);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2137368960);
            // Despite its name, verticalAlignment is the horizontal center used for the column's
            // children, which are stacked from the top.
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            composer2.startReplaceableGroup(-483455358);
            Modifier placeholderModifier = Modifier.Companion;
            androidx.compose.foundation.layout.Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, composer2, 48);
            // The column node is set up like the box, reusing the same constructor, setters and
            // composition locals with its own measure policy.
            composer2.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density columnDensity = composer2.consume(localDensity);
            LayoutDirection columnLayoutDirection = composer2.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = composer2.consume(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(placeholderModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(composer2, columnMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(composer2, columnDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(composer2, columnLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(composer2, columnViewConfiguration, setViewConfiguration);
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            SkippableUpdater skippableUpdater2 = (SkippableUpdater) ComposeCalls.skippableUpdater(composer2);
            Integer zero2 = 0;
            ((androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) materializerOf2).invoke(skippableUpdater2, composer2, zero2);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // dirty >> 3 & 0xe moves placeholderRes's slot from bits 4-6 into bits 1-3, where
            // painterResource expects its first argument's flags; e.g. 16 becomes 2 and 32 becomes
            // 4.
            Painter painterResource = PainterResources_androidKt.painterResource(placeholderRes, composer2, dirty >> 3 & 0xe);
            long backgroundColor = ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.gray_placeholder, composer2, 0);
            // The gray_placeholder color is passed as the icon's color, and its modifier carries a
            // size of 100 plus padding.
            ComposeCalls.icon(painterResource, null, ComposeCalls.size(ComposeCalls.padding(placeholderModifier, 0.0F, 0.0F, 0.0F, 25, 7), 100), backgroundColor, composer2, 440, 0);
            androidx.compose.ui.text.font.FontFamily poppinsFamily = TypographyDefaults.poppinsFamily;
            // dirty >> 6 & 0xe does the same shift for the text slot: 128 becomes 2 and 256
            // becomes 4, so an unchanged message can let the text call skip.
            ComposeCalls.text(text, null, 0L, TextUnitKt.getSp(16), null, null, poppinsFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer2,
                    dirty >> 6 & 0xe | 0x180c00, 0, 65462);
            // Fixed 20-unit gap between the message and the optional button.
            SpacerKt.Spacer(ComposeCalls.size(placeholderModifier, 20), composer2, 6);
            if (retry != null) {
                // The button gets a modifier that wraps its content height and centers it
                // vertically.
                Alignment.Vertical centerHorizontally = Alignment.Companion.getCenterVertically();
                Intrinsics.checkNotNullParameter(placeholderModifier, "<this>");
                Intrinsics.checkNotNullParameter(centerHorizontally, "align");
                Modifier buttonModifier;
                if (Intrinsics.areEqual(centerHorizontally, centerHorizontally)) {
                    buttonModifier = SizeKt.wrapContentHeight(Modifier.Companion, centerHorizontally, false);
                } else if (Intrinsics.areEqual(centerHorizontally, Alignment.Companion.getTop())) {
                    buttonModifier = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getTop(), false);
                } else {
                    buttonModifier = SizeKt.wrapContentHeight(Modifier.Companion, centerHorizontally, false);
                }
                placeholderModifier.then(buttonModifier);
                // The click handler is cached under retry: a new RetryClick is built only when
                // retry changed or the slot is still empty, so an unchanged callback keeps the
                // same onClick across recompositions.
                composer2.startReplaceableGroup(1157296644);
                boolean retryChanged = composer2.changed(retry);
                Object rememberedClick = composer2.rememberedValue();
                if (retryChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    Function0 retryAction = retry;
                    // Click handler remembered for as long as the retry callback stays the same
                    final class RetryClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            retryAction.invoke();
                            return Unit.INSTANCE;
                        }

                        public RetryClick() {
                            super(0);
                        }
                    }
                    rememberedClick = new RetryClick();
                    composer2.updateRememberedValue(rememberedClick);
                }
                composer2.endReplaceableGroup();
                Function0 onClick = (Function0) rememberedClick;
                RetryContentCache retryContentCache = RetryContentCache.INSTANCE;
                // The button's content is the single label lambda held by RetryContentCache,
                // shared by every placeholder.
                FilledButtonKt.FilledButton(buttonModifier, onClick, false, null, RetryContentCache.cachedComposable, composer2, 24582, 12);
            }
            // The closing calls mirror the opening ones in reverse: the two column content groups,
            // the column node, its setup and layout groups, the two box content groups, the box
            // node, then its setup and layout groups; a start or end changed on only one side
            // breaks the composer's group structure.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        // endRestartGroup returns null when there is no scope to re-run; otherwise the Restart
        // lambda is registered for it.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are captured rather than the raw parameters, so a restart reuses
            // the defaults already chosen on the first pass.
            Modifier restartModifier = currentModifier;
            int restartRes = placeholderRes;
            String restartText = text;
            Function0 restartRetry = retry;
            // Runs this composable again when its restart scope is recomposed
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // changed | 1 sets bit 0, which sends the restarted call down the branch that
                    // skips resolving defaults; defaultMask is passed unchanged and the lambda's
                    // integer argument is ignored.
                    PlaceholderImageView.showPlaceholderImage(restartModifier, restartRes, restartText, restartRetry, restartComposer, changed | 1, defaultMask);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
