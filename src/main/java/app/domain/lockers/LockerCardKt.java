/*
 * Draws one locker as a Compose card. The card is a full-width clickable row holding, on the left,
 * an icon, a spacer and a column with the name and section. On the right sits a rounded status
 * badge whose label and color come from the status string. LockerCard follows the Compose
 * compiler's calling convention: the changed bits decide whether the body can be skipped, and each
 * start call for a group or node must be matched by its end in reverse order. The scope returned
 * at the end re-calls LockerCard for recomposition. The composer is the only shared state, and
 * density, layout direction and view configuration are read from its composition locals.
 */
package app.domain.lockers;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.widgets.ComposeCalls;

import com.valritro.uanlapp.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockerCardKt {

    /**
     * name, section, status and onClick must be non-null, or checkNotNullParameter throws before
     * any group opens. changed carries the caller's per-argument change bits, and parentComposer
     * is the composer every call below writes into.
     */
    public static final void LockerCard(final String name, final String section, final String status, final Function0<Unit> onClick, Composer parentComposer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This key identifies the call's restart group. endRestartGroup after the if/else closes
        // it on both the drawing path and the skipping path.
        Composer composer = parentComposer.startRestartGroup(921223262);
        Object runtimeMarker = ComposerKt.getInvocation();
        // Each argument owns three bits of changed: name bits 1–3 (mask 14), section 4–6 (112),
        // status 7–9 (896), onClick 10–12 (7168). When a slot is zero, changed() fills it: true gives 4
        // and false gives 2, shifted to the slot. For example, changed(section) false adds 16.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.changed(name) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(section) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(status) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(onClick) ? 2048 : 1024;
        }
        int dirtyFlags = dirty;
        // 5851 keeps the low two bits of each slot plus bit 12, and 1170 is 2 in every slot (2 +
        // 16 + 128 + 1024). So skipToGroupEnd() replaces the body only when every slot holds 2,
        // bit 12 is clear and the composer is skipping.
        if ((dirtyFlags & 5851) != 1170 || !composer.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            // 8 is used twice: for the card's corner shape and, further down, as the badge's first
            // padding argument.
            float smallSpacing = 8;
            Modifier cardBackground = ComposeCalls.backgroundDefault(ClipKt.clip(modifier, ComposeCalls.roundedCornerShape(smallSpacing)),
                    ColorResources_androidKt.colorResource(R.color.gray_100, composer, 0), null, 2);
            // 12 also sizes the spacer between the icon and the text column.
            float padding = 12;
            Modifier paddedCard = SizeKt.fillMaxWidth(ComposeCalls.padding(cardBackground, padding), 1.0F);
            // This group wraps only the remember step for the click action, so its start and end
            // must stay around the rememberedValue and updateRememberedValue calls.
            composer.startReplaceableGroup(1157296644);
            boolean invalid = composer.changed(onClick);
            Object clickAction = composer.rememberedValue();
            // A new OnClickAction is built and remembered only when onClick changed or nothing is
            // remembered yet. Otherwise the remembered action is reused.
            if (invalid || clickAction == Composer.Companion.getEmpty()) {
                final class OnClickAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        onClick.invoke();
                        return kotlin.Unit.INSTANCE;
                    }

                    public OnClickAction() {
                        super(0);
                    }
                }
                clickAction = new OnClickAction();
                composer.updateRememberedValue(clickAction);
            }
            composer.endReplaceableGroup();
            // The remembered action is passed instead of onClick itself, so the clickable modifier
            // gets the same instance across recompositions while onClick is unchanged.
            Modifier clickableCard = ComposeCalls.clickable(paddedCard, true, null, null, (Function0<Unit>) clickAction);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            // The outer row starts its children at the start edge and centers them vertically, so
            // the badge sits centered against the inner row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = composer.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clickableCard);
            // invalidApplier() always throws, so nothing below runs unless the applier is an
            // Applier. The same check is repeated for the inner row and for the column.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition getInserting() is true and a new layout node is created. On
            // later compositions the existing node at this position is reused. The inner row and
            // the column follow the same pattern.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The outer row writes measure policy, density, layout direction and view
            // configuration into its node between startNodeUpdate and endNodeUpdate. The inner row
            // and the column write the same four values between disableReusing and enableReusing.
            ComposeCalls.startNodeUpdate(composer);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeCalls.updaterSet(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeCalls.updaterSet(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater rowUpdater = (SkippableUpdater) ComposeCalls.endNodeUpdate(composer, viewConfiguration, setViewConfiguration);
            // The materializer applies the clickable card modifier chain to the node just created
            // or reused.
            materializer.invoke(rowUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            boolean fill = (2 & 2) != 0;
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = new StringBuilder().append("invalid weight ").append(1.0F)
                        .append("; must be greater than zero").toString();
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is 1 and fill is true, so the inner row takes the width the badge leaves
            // in the outer row.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, fill);
            modifier.then(weightModifier);
            composer.startReplaceableGroup(693286680);
            // The inner row aligns its children to the top, unlike the outer row's vertical
            // centering.
            MeasurePolicy innerRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density innerDensity = composer.consume(localDensity);
            LayoutDirection innerLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration innerViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.materializerOf(weightModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeCalls.updaterSet(composer, innerRowMeasurePolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, innerDensity, setDensity);
            ComposeCalls.updaterSet(composer, innerLayoutDirection, setLayoutDirection);
            ComposeCalls.updaterSet(composer, innerViewConfiguration, setViewConfiguration);
            composer.enableReusing();
            SkippableUpdater innerUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(composer);
            innerMaterializer.invoke(innerUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // The icon is 32 wide. It is followed by a spacer sized with the same 12 used for the
            // card padding.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.locker_icon, composer, 0), "Locker icon", ComposeCalls.width(modifier, 32), null, null, 0.0F, null, composer, 440, 120);
            SpacerKt.Spacer(ComposeCalls.size(modifier, padding), composer, 6);
            composer.startReplaceableGroup(-483455358);
            // The column stacks the name above the section, starting from the top start corner.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(localDensity);
            LayoutDirection columnLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeCalls.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, columnDensity, setDensity);
            ComposeCalls.updaterSet(composer, columnLayoutDirection, setLayoutDirection);
            ComposeCalls.updaterSet(composer, columnViewConfiguration, setViewConfiguration);
            composer.enableReusing();
            SkippableUpdater columnUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(composer);
            columnMaterializer.invoke(columnUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            Object nameMarker = ComposerKt.getInvocation();
            // The name uses the h2 style of the current typography. dirtyFlags & 14 passes the
            // name's change bits on as the first argument's slot of this text call.
            ComposeCalls.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer.consume(TypographyKt.getLocalTypography()).getH2(), composer,
                    dirtyFlags & 14, 0, 32766);
            long sectionColor = ColorResources_androidKt.colorResource(R.color.lockers_gray_soft, composer, 0);
            Modifier sectionModifier = ComposeCalls.width(modifier, 120);
            Object sectionMarker = ComposerKt.getInvocation();
            // dirtyFlags >> 3 & 14 moves the section's slot (bits 4–6) down to bits 1–3, and 48
            // sets bits 4 and 5 for the second argument. For example, an unchanged section holds
            // 16 in its slot, so this gives 2 | 48 = 50. The section text is 120 wide, uses
            // lockers_gray_soft and takes the body1 style.
            ComposeCalls.text(section, sectionModifier, sectionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBody1(), composer,
                    dirtyFlags >> 3 & 14 | 48, 0, 32760);
            // These ten calls close, innermost first, the column's groups and node and then the
            // inner row's groups and node. The outer row stays open, so the badge text below
            // becomes its second child.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Label shown for the locker status
            String statusText;
            // The match is exact and case-sensitive. For example, "active" gives "Activo", while
            // "Active" or any other value falls to "Desconocido".
            switch (status) {
                case "active":
                    statusText = "Activo";
                    break;
                case "expired":
                    statusText = "Expirado";
                    break;
                case "reserved":
                    statusText = "Reservado";
                    break;
                case "reservation_expired":
                    statusText = "Reservaci\u00f3n expirada";
                    break;
                default:
                    statusText = "Desconocido";
                    break;
            }
            // The badge modifiers start from the plain Modifier, so the badge's own chain carries
            // none of the card's clip, background or click modifiers.
            Modifier statusPadding = ComposeCalls.padding(modifier, 16, 0.0F, 0.0F, 0.0F, 14);
            // Badge color for the locker status
            long statusColor;
            // Each branch starts a group with its own key, and the single end after the switch follows
            // whichever branch ran. "reservation_expired" shares red with "expired", and unknown
            // values share blue with "reserved".
            switch (status) {
                case "active":
                    composer.startReplaceableGroup(-1208388855);
                    statusColor = ColorResources_androidKt.colorResource(R.color.lockers_green_soft, composer, 0);
                    break;
                case "expired":
                    composer.startReplaceableGroup(-1208388771);
                    statusColor = ColorResources_androidKt.colorResource(R.color.lockers_red_soft, composer, 0);
                    break;
                case "reserved":
                    composer.startReplaceableGroup(-1208388688);
                    statusColor = ColorResources_androidKt.colorResource(R.color.lockers_blue_soft, composer, 0);
                    break;
                case "reservation_expired":
                    composer.startReplaceableGroup(-1208388593);
                    statusColor = ColorResources_androidKt.colorResource(R.color.lockers_red_soft, composer, 0);
                    break;
                default:
                    composer.startReplaceableGroup(-1208388516);
                    statusColor = ColorResources_androidKt.colorResource(R.color.lockers_blue_soft, composer, 0);
                    break;
            }
            // One end serves all five branches, so each branch needs its own start key but no end
            // of its own.
            composer.endReplaceableGroup();
            // The badge gets the status color behind a circle shape, then padding arguments 8 and
            // 2, and wraps its content centered with unbounded set to false.
            Modifier statusModifier = SizeKt.wrapContentSize(ComposeCalls.padding(ComposeCalls.background(statusPadding, statusColor, RoundedCornerShapeKt.getCircleShape()), smallSpacing, 2),
                    Alignment.Companion.getCenter(), false);
            Object statusMarker = ComposerKt.getInvocation();
            TextStyle statusStyle = composer.consume(TypographyKt.getLocalTypography()).getBody2();
            // The label is drawn as centered text in the body2 style.
            ComposeCalls.text(statusText, statusModifier, 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 2, null, statusStyle, composer, 0, 3072, 24060);
            ComposeCalls.endLayout(composer);
        } else {
            // When skipped, the card keeps what the previous composition emitted.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // An updater is registered only when endRestartGroup returns a scope.
        if (scope != null) {
            // Recomposes this card with the same arguments
            final class LockerCardUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer recomposer, Integer nextChanged) {
                    // changed | 1 sets bit 0, which the 5851 mask keeps and 1170 lacks, so the
                    // re-called card never takes the skip path.
                    LockerCardKt.LockerCard(name, section, status, onClick, recomposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public LockerCardUpdater() {
                    super(2);
                }
            }
            scope.updateScope(new LockerCardUpdater());
        }
    }

}
