/*
 * Draws a single-choice dropdown as a box anchored top-start that holds a bordered button showing
 * selectedItem and a dropdown menu listing items. One remembered boolean state drives the menu,
 * and the open action, the close action and every per-item action share it: the button sets it
 * true, dismissal sets it false, and choosing an item reports the item through onItemClick and
 * then sets it false. Composition groups are opened and closed in strict nesting order. A restart
 * lambda registered at the end lets the runtime rerun the function with the same arguments.
 */
package app.ui.widgets;

import app.ui.widgets.ComposeCalls;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the dropdown composable and setExpanded, which the open and close actions here and
 * ItemClickAction use to write the shared expanded state.
 */
public final class DropdownSelectorKt {

    /**
     * The flags value marks omitted arguments: bit 4 for modifier and bit 16 for enabled. The
     * changed value packs a 3-bit change slot per parameter: items in bits 1–3, onItemClick in
     * 4–6, modifier in 7–9, selectedItem in 10–12 and enabled in 13–15, as the shifts below read
     * them.
     */
    public static final void DropdownSelector(final List<String> items, final Function1<? super String, Unit> onItemClick, Modifier modifier, final String selectedItem, boolean enabled, Composer parentComposer, final int changed, final int flags) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Composer composer = parentComposer.startRestartGroup(-1691107279);
        Modifier currentModifier;
        // An omitted modifier is replaced by the empty Modifier.Companion.
        if ((flags & 4) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        // An omitted enabled means the button starts clickable.
        if ((flags & 16) != 0) {
            enabled = true;
        }

        composer.startReplaceableGroup(-492369756);
        Object h = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty marker means this slot was never written, so the false state is created only
        // on the first composition; later runs get the same MutableState back, and the menu's open
        // or closed status survives recomposition.
        if (h == empty) {
            h = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(h);
        }
        composer.endReplaceableGroup();
        final MutableState<Boolean> expanded = (MutableState) h;
        composer.startReplaceableGroup(733328855);
        Modifier.Companion boxModifier = Modifier.Companion;
        // The box aligns its child top-start, and false leaves minimum constraints unpropagated to
        // it.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // then written onto the box's node, so the node follows changes to them.
        androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
        // A layout node can only be emitted under a UI-node applier; any other applier ends in
        // invalidApplier.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A node is created while the composer is inserting new content; on later runs the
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
        // The box gets the empty boxModifier, so the caller's modifier is applied to the button
        // rather than to the box.
        boxContent.invoke(skippableUpdater, composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        // The button colors start from the gray_100 color resource.
        androidx.compose.material.ButtonColors colors = ComposeCalls.buttonColors(ColorResources_androidKt.colorResource(com.valritro.uanlapp.R.color.gray_100, composer, 0), 0L, 0L, 0L, composer, 32768, 14);

        composer.startReplaceableGroup(1157296644);
        boolean expandedChanged = composer.changed(expanded);
        Object actionH = composer.rememberedValue();
        // The open action is rebuilt only on the first run or when changed reports a different
        // expanded object. Because the state is remembered once, the same action is normally
        // reused.
        if (expandedChanged || actionH == empty) {
            final class OpenMenu extends Lambda implements Function0 {
                OpenMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    DropdownSelectorKt.setExpanded(expanded, true);
                    return Unit.INSTANCE;
                }
            }
            actionH = new OpenMenu();
            composer.updateRememberedValue(actionH);
        }
        composer.endReplaceableGroup();
        Function0 actionFinal = (Function0) actionH;

        // Button content. A mask-81 value of 16 with a skipping composer means nothing this lambda
        // uses changed, so it skips. Otherwise (changed >> 9) & 14 moves selectedItem's slot from
        // bits 10–12 into text's first slot: a changed selectedItem, 4 << 9 = 2048, becomes 4.
        final class SelectedText extends Lambda implements Function3 {
            SelectedText() {
                super(3);
            }

            @Override
            public Object invoke(Object receiver, Object receiverComposer, Object receiverChanged) {
                RowScope rowScope = (RowScope) receiver;
                Composer receiver2 = (Composer) receiverComposer;
                int textChanged = ((Number) receiverChanged).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((textChanged & 81) == 16 && receiver2.getSkipping()) {
                    receiver2.skipToGroupEnd();
                } else {
                    ComposeCalls.text(selectedItem, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, receiver2, (changed >> 9) & 14, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda finalContent = ComposableLambdaKt.composableLambda(composer, 856590393, true, new SelectedText());
        // Button's modifier and enabled slots take the caller's modifier and enabled slots:
        // (changed >> 3) & 112 shifts bits 7–9 to 4–6, and (changed >> 6) & 896 shifts bits 13–15
        // to 7–9. The constant sets bits 28 and 29 in the content slot.
        int buttonChanged = 805306368 | ((changed >> 3) & 112) | ((changed >> 6) & 896);

        Intrinsics.checkNotNullParameter(actionFinal, "onClick");
        Intrinsics.checkNotNullParameter(finalContent, "content");
        composer.startReplaceableGroup(-1776134358);
        composer.startReplaceableGroup(-492369756);
        // The interaction source is remembered once and handed to the button, so its press state
        // persists across recompositions.
        Object hh = composer.rememberedValue();
        if (hh == empty) {
            hh = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(hh);
        }
        composer.endReplaceableGroup();
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) hh;

        // The shape is the theme's small shape, and the border uses outlinedBorderSize in
        // onSurface at 0.12 alpha.
        androidx.compose.foundation.shape.CornerBasedShape shape2 = composer.consume(ShapesKt.getLocalShapes()).getSmall();
        composer.startReplaceableGroup(-2091313033);
        float borderThickness2 = ComposeCalls.outlinedBorderSize();
        long borderColor2 = ComposeCalls.colorCopy(ComposeCalls.onSurface(composer.consume(ColorsKt.getLocalColors())), 0.12f);
        androidx.compose.foundation.BorderStroke borderStroke2 = ComposeCalls.borderStroke(borderThickness2, ComposeCalls.solidColor(borderColor2));
        composer.endReplaceableGroup();
        // Holds ButtonDefaults content padding, which is passed in Button's content-padding
        // position while null goes in the elevation position.
        PaddingValues elevation2 = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();

        // The mask chain keeps every slot of buttonChanged from bits 1 to 30, and default flags of
        // 0 mean each argument is used as passed.
        androidx.compose.material.ButtonKt.Button(actionFinal, currentModifier, enabled, interactionSource, null, shape2, borderStroke2, colors, elevation2, (Function3) finalContent, composer,
                buttonChanged & 14 | buttonChanged & 112 | buttonChanged & 896 | buttonChanged & 7168 | 57344 & buttonChanged
                | 458752 & buttonChanged | 3670016 & buttonChanged | 29360128 & buttonChanged | 234881024 & buttonChanged
                | buttonChanged & 1879048192, 0);

        // Closes the group opened before the interaction source.
        composer.endReplaceableGroup();
        // Reading the state here subscribes this function to it, so each setExpanded call reruns
        // composition and shows or hides the menu.
        boolean isExpanded = (Boolean) expanded.getValue();
        composer.startReplaceableGroup(1157296644);
        boolean dismissChanged = composer.changed(expanded);
        Object dismissH = composer.rememberedValue();
        // The close action follows the same rebuild rule as the open action, keyed on the expanded
        // object.
        if (dismissChanged || dismissH == empty) {
            final class CloseMenu extends Lambda implements Function0 {
                CloseMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    DropdownSelectorKt.setExpanded(expanded, false);
                    return Unit.INSTANCE;
                }
            }
            dismissH = new CloseMenu();
            composer.updateRememberedValue(dismissH);
        }
        composer.endReplaceableGroup();
        // Menu content. For each entry it remembers an ItemClickAction and draws a
        // DropdownMenuItem whose text is MenuItemText; when items is empty, the menu has no
        // entries.
        final class MenuItems extends Lambda implements Function3 {
            MenuItems() {
                super(3);
            }

            @Override
            public Object invoke(Object receiver, Object receiverComposer, Object receiverChanged) {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                Composer receiver2 = (Composer) receiverComposer;
                int menuChanged = ((Number) receiverChanged).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((menuChanged & 81) == 16 && receiver2.getSkipping()) {
                    receiver2.skipToGroupEnd();
                } else {
                    for (String item : items) {
                        // Every entry opens a group under the same key, so remembered actions are
                        // matched by position in the list. The changed checks below rebuild an
                        // action when an entry at that position differs.
                        receiver2.startReplaceableGroup(1618982084);
                        // The plain | makes all three changed calls run. Each call consumes a
                        // remembered slot, and a short-circuit would leave later slots misaligned.
                        boolean combinedChanged = receiver2.changed(onItemClick) | receiver2.changed(item) | receiver2.changed(expanded);
                        Object state = receiver2.rememberedValue();
                        if (combinedChanged || state == Composer.Companion.getEmpty()) {
                            state = new ItemClickAction(onItemClick, item, expanded);
                            receiver2.updateRememberedValue(state);
                        }
                        receiver2.endReplaceableGroup();
                        // Default flags of 30 set bits 1–4, so DropdownMenuItem uses its own
                        // modifier, enabled, padding and interaction source. 196608 marks the text
                        // lambda's slot.
                        androidx.compose.material.AndroidMenu_androidKt.DropdownMenuItem((Function0) state, null, false, null, null,
                                (Function3) ComposableLambdaKt.composableLambda(receiver2, 1803207974, true, new MenuItemText(item)), receiver2, 196608, 30);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The menu is shown per isExpanded, and the close action is handed over as its dismiss
        // callback.
        ComposeCalls.dropdownMenu(isExpanded, (Function0) dismissH, null, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1211741383, true, new MenuItems()), composer,
                196608, 28);

        // These closings mirror the openings in reverse: the two content groups, the box node, the
        // node-update group, and then the box group.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // A non-null scope receives a Restart that reruns DropdownSelector with the resolved
        // modifier and enabled and with bit 0 of changed set.
        ScopeUpdateScope resultingComposition = composer.endRestartGroup();
        if (resultingComposition != null) {
            final Modifier restartModifier = currentModifier;
            final boolean restartEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object receiver, Object receiverChanged) {
                    Composer restartComposer = (Composer) receiver;
                    DropdownSelectorKt.DropdownSelector(items, onItemClick, restartModifier, selectedItem, restartEnabled, restartComposer, changed | 1, flags);
                    return Unit.INSTANCE;
                }
            }
            resultingComposition.updateScope(new Restart());
        }
    }

    /**
     * Boxes the flag and writes it to the state; composition readers such as the read before the
     * menu then rerun.
     */
    public static final void setExpanded(MutableState<Boolean> state, boolean value) {
        Boolean valueOf = Boolean.valueOf(value);
        state.setValue(valueOf);
    }
}
