/*
 * Renders one locker-section card as a Compose layout: an outer row holding a weighted column
 * (section name over an info row with an availability badge and an optional blocked icon), a
 * spacer and a public/private label. The card is dimmed and made non-clickable when isBlocked is
 * true; otherwise a click runs navigate through a remembered wrapper. Layout nodes are built by
 * hand in a fixed order: open groups, create or reuse the node, push measure policy and
 * composition locals, run the modifier materializer, emit children, then close groups in reverse.
 * When the runtime returns a restart scope, a lambda is registered that reruns the card with the
 * same arguments.
 */
package lockers.ui;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import app.ui.widgets.ComposeCalls;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.ImageKt;


import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.draw.ClipKt;

public final class LockerCardKt {
    /**
     * The changed argument packs three bits per parameter, starting at bit 1: name, isPublic,
     * availableCount, navigate, isBlocked. Bit 0 set means the call must not be skipped. A slot of
     * 0 means the caller does not know whether the value changed, so this method asks the
     * composer.
     */
    public static final void LockerCard(final String name, final boolean isPublic, final int availableCount, final Function0<Unit> navigate, final boolean isBlocked, androidx.compose.runtime.Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(638073607);
        Object composerMarker = ComposerKt.getInvocation();
        // Mask 14 covers bits 1 to 3, the name slot. A changed name writes 4 and an unchanged one
        // writes 2. Each later slot repeats this three bits higher: 112/32/16, 896/256/128, and so
        // on.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(name) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(isPublic) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(availableCount) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(navigate) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(isBlocked) ? 16384 : 8192;
        }
        // Each slot is set to 2 shifted by its offset, so an all-unchanged call gives
        // 2+16+128+1024+8192 = 9362. 46811 is the 0b101 pattern in every slot plus bit 0. A
        // Restart call sets bit 0, which turns the masked value into 9363, so the skip cannot
        // happen.
        if ((dirty & 46811) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Picks the availability text from the count: 0 gives the no-lockers message, 1 the
            // singular form, and any other value the number plus the plural text, for example 5
            // gives "5 Lockers disponibles".
            String lockersText = availableCount == 0 ? "Sin lockers disponibles" : availableCount == 1 ? "1 locker disponible" : availableCount + " Lockers disponibles";
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // The single 8 value sets the card corner radius, the name padding argument, the badge
            // padding and both spacer widths.
            float spacing = 8;
            // The clip comes first in the chain, so the click area and the later background follow
            // the rounded corners.
            androidx.compose.ui.Modifier roundedModifier = ClipKt.clip(fillWidth, ComposeCalls.roundedCornerShape(spacing));
            // A blocked user cannot open the locker section
            boolean clickable = !isBlocked;
            // This replaceable group holds the remembered click wrapper, keyed on navigate.
            startedComposer.startReplaceableGroup(1157296644);
            boolean invalid = startedComposer.changed(navigate);
            Object cached = startedComposer.rememberedValue();
            // A new wrapper is built only on first composition or when navigate itself changed.
            // Otherwise the stored instance is reused, so the click modifier keeps getting the
            // same lambda across recompositions.
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ClickHandler extends Lambda<Unit> implements Function0<Unit> {
                    ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        navigate.invoke();
                        return Unit.INSTANCE;
                    }
                }
                cached = new ClickHandler();
                startedComposer.updateRememberedValue(cached);
            }
            startedComposer.endReplaceableGroup();
            // Chain order: rounded clip, clickable (turned off when blocked), gray_100 background,
            // padding of 12, then alpha. The alpha of 0.5 when blocked dims the whole card,
            // children included.
            androidx.compose.ui.Modifier cardModifier = AlphaKt.alpha(ComposeCalls.padding(ComposeCalls.backgroundDefault(ComposeCalls.clickable(roundedModifier, clickable, null,
                    null, (Function0) cached), ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.gray_100, startedComposer, 0), null, 2), 12),
                    isBlocked ? 0.5F : 1.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            startedComposer.startReplaceableGroup(693286680);
            // The outer row spreads its children apart with spaceBetween and aligns them to the
            // top. The flag 6 is passed to the measure-policy call.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), startedComposer, 6);
            startedComposer.startReplaceableGroup(-1323940314);
            // The density, layout direction and view configuration locals are looked up once here.
            // The same local keys are consumed again for the column and the info row.
            ProvidableCompositionLocal<androidx.compose.ui.unit.Density> localDensity = CompositionLocalsKt.getLocalDensity();
            androidx.compose.ui.unit.Density density = startedComposer.consume(localDensity);
            ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = startedComposer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = startedComposer.consume(localViewConfiguration);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            // One node factory is reused for all three layout nodes in this card.
            Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(cardModifier);
            // Layout nodes need a real Applier. If there is none, invalidApplier is called and the
            // method ends by throwing.
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node at this position is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            ComposeCalls.startNodeUpdate(startedComposer);
            Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each updaterSet pushes one value into the current node using the matching
            // ComposeUiNode setter: measure policy, density, then layout direction.
            ComposeCalls.updaterSet(startedComposer, rowPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.unit.Density, Unit> setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity();
            ComposeCalls.updaterSet(startedComposer, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.unit.LayoutDirection, Unit> setLayoutDirection = androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeCalls.updaterSet(startedComposer, layoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function2<androidx.compose.ui.node.ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration;
            // The view configuration is set through endNodeUpdate, which returns the updater that
            // the modifier materializer needs next.
            SkippableUpdater rowUpdater = (SkippableUpdater) ComposeCalls.endNodeUpdate(startedComposer, viewConfiguration, setViewConfiguration = androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            Integer rowSkip = 0;
            // Applies cardModifier to the outer row node. The 0 passed in is the materializer's
            // changed flag.
            rowMaterializer.invoke(rowUpdater, startedComposer, rowSkip);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-678309503);
            // (2 & 2) is always non-zero, so fill is always true and the weighted child is made to
            // fill its share.
            boolean fill = (2 & 2) != 0;
            Intrinsics.checkNotNullParameter(companion, "<this>");
            // The guard throws IllegalArgumentException only for a weight of zero or less. With
            // the constant 1.0 it never throws.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message);
            }
            // A weight of 1 inside the row gives the column all the width left after the spacer
            // and the type label are measured.
            androidx.compose.ui.Modifier weightModifier = RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, fill);
            companion.then(weightModifier);
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density columnDensity = startedComposer.consume(localDensity);
            androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = startedComposer.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = startedComposer.consume(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            // The column's materializer is built from weightModifier. The column has no padding or
            // clip of its own.
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(weightModifier);
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            // Reuse is turned off while the column's measure policy and locals are set, and turned
            // back on right after.
            startedComposer.disableReusing();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, columnPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, columnDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, columnLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, columnViewConfiguration, setViewConfiguration);
            startedComposer.enableReusing();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            SkippableUpdater columnUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(startedComposer);
            Integer columnSkip = 0;
            columnMaterializer.invoke(columnUpdater, startedComposer, columnSkip);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-1163856341);
            // Padding for the name text. The spacing value is passed as the fourth float argument.
            androidx.compose.ui.Modifier nameModifier = ComposeCalls.padding(companion, 0.0F, 0.0F, 0.0F, spacing, 7);
            Object nameMarker = ComposerKt.getInvocation();
            // dirty & 14 passes on the name's own change bits, so the text can skip when the name
            // is unchanged. 48 is ORed in as the flag for the second argument. The text uses the
            // theme's H2 style.
            ComposeCalls.text(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, startedComposer.consume(TypographyKt.getLocalTypography()).getH2(), startedComposer,
                    dirty & 14 | 48, 0, 32764);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            startedComposer.startReplaceableGroup(693286680);
            // The info row places children from the start and centres them vertically. It is
            // materialized with the plain companion modifier, so it has no padding or background
            // of its own.
            MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density infoDensity = startedComposer.consume(localDensity);
            androidx.compose.ui.unit.LayoutDirection infoLayoutDirection = startedComposer.consume(localLayoutDirection);
            ViewConfiguration infoViewConfiguration = startedComposer.consume(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> infoMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(companion);
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            startedComposer.disableReusing();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, infoPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, infoDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, infoLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            ComposeCalls.updaterSet(startedComposer, infoViewConfiguration, setViewConfiguration);
            startedComposer.enableReusing();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            SkippableUpdater infoUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(startedComposer);
            Integer infoSkip = 0;
            infoMaterializer.invoke(infoUpdater, startedComposer, infoSkip);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-678309503);
            Object countMarker = ComposerKt.getInvocation();
            TextStyle countStyle = startedComposer.consume(TypographyKt.getLocalTypography()).getBody1();
            long badgeColor = ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.gray_200, startedComposer, 0);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // The availability badge uses body1 text on a gray_200 background with a circle shape,
            // padded with spacing and 2.
            ComposeCalls.text(lockersText, ComposeCalls.padding(ComposeCalls.background(companion, badgeColor, circleShape), spacing, 2), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, countStyle, startedComposer, 0, 0, 32764);
            // An 8-wide gap between the badge and the optional blocked icon.
            SpacerKt.Spacer(ComposeCalls.width(companion, spacing), startedComposer, 6);
            // This group is always opened and closed, even when the icon is absent, so the slot
            // layout stays the same whether isBlocked is true or false.
            startedComposer.startReplaceableGroup(605382953);
            if (isBlocked) {
                // The blocked icon is drawn inside a circle clip on the lockers_red_soft
                // background. The chain passes 4 to the padding helper and 16 to the size helper,
                // and the image alpha is 0.5.
                ImageKt.Image(PainterResources_androidKt.painterResource(com.valritro.uanlapp.R.drawable.person_slash_fill, startedComposer, 0), "Usuario bloqueado",
                        ComposeCalls.size(ComposeCalls.padding(ComposeCalls.backgroundDefault(ClipKt.clip(companion, circleShape),
                        ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.lockers_red_soft, startedComposer, 0), null, 2), 4), 16), null, null, 0.5F,
                        null, startedComposer, 196664, 88);
            }
            // Closes in reverse: the icon group, the info row's two content groups, the info row
            // node, then its two layout groups. An extra or missing close here would break the
            // groups of the rest of the card.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // These two closes end the column's content groups, then endNode closes the column
            // node and the next two closes end its layout groups.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // This spacer sits in the outer row between the weighted column and the type label.
            SpacerKt.Spacer(ComposeCalls.width(companion, spacing), startedComposer, 6);
            // Chooses between the public and private label text based on isPublic.
            String typeText = isPublic ? "P\u00fablica" : "Privada";
            // The label gets a gray_200 background with a corner radius of 4 and padding arguments
            // 6 and 2. It is wrapped to its content size and centred.
            androidx.compose.ui.Modifier typeModifier = SizeKt.wrapContentSize(ComposeCalls.padding(ComposeCalls.background(companion,
                    ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.gray_200, startedComposer, 0), ComposeCalls.roundedCornerShape(4)), 6, 2), androidx.compose.ui.Alignment.Companion.getCenter(), false);
            Object typeMarker = ComposerKt.getInvocation();
            ComposeCalls.text(typeText, typeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, startedComposer.consume(TypographyKt.getLocalTypography()).getH4(), startedComposer, 0,
                    0, 32764);
            // At this point the outer row's two layout groups, its node, and its two content
            // groups are still open. endLayout is what closes them.
            ComposeCalls.endLayout(startedComposer);
        }
        // The restart group ends here on both the skip path and the full path. A null scope means
        // there is nothing to register for restarting.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this card with the same arguments
            final class Restart extends Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(androidx.compose.runtime.Composer nextComposer, Integer nextChanged) {
                    nextChanged.intValue();
                    // Reuses the original changed value with bit 0 set, so the rerun never takes
                    // the skip path.
                    LockerCardKt.LockerCard(name, isPublic, availableCount, navigate, isBlocked, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
