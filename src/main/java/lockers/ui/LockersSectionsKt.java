/*
 * Builds the screen that lists locker sections: a full-size surface holding a padded column with a
 * centred title above a crossfading area. The view model's sections source is collected as Compose
 * state. Each new value is crossfaded in and drawn by a SectionsListContent built with the
 * navigate callback, the outer changed flags and the view model. As with the card, a restart
 * lambda is registered when the runtime returns a scope.
 */
package lockers.ui;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import com.valritro.uanlapp.domain.models.lockers.Section;
import com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.SizeKt;

import app.ui.widgets.ComposeCalls;
import androidx.compose.material.TypographyKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;

public final class LockersSectionsKt {
    /**
     * navigate receives the Section chosen in the list. changed uses the runtime's per-parameter
     * bitmask, with bit 0 meaning "do not skip".
     */
    public static final void LockersSections(final LockersSectionsViewModel viewModel, final Function1<? super Section, Unit> navigate, androidx.compose.runtime.Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1636700444);
        Object composerMarker = ComposerKt.getInvocation();
        Object modifierFlags = androidx.compose.ui.Modifier.Companion;

        // Surface content: a title above the sections list driven by the view model state
        final class SurfaceContent extends Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
            SurfaceContent() {
                super(2);
            }

            @Override
            public Unit invoke(androidx.compose.runtime.Composer contentComposer, Integer contentChanged) {
                // Mask 11 covers bit 0 and the 0b101 pattern of the first slot. A value of 2 means
                // the slot is unchanged and not forced, so the whole body can be skipped.
                if ((contentChanged.intValue() & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Object contentMarker = ComposerKt.getInvocation();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The column's padding is built with two padding calls: the first with 24 and
                    // 0, the second with 32 as its first float.
                    androidx.compose.ui.Modifier columnModifier = ComposeCalls.padding(ComposeCalls.padding(companion, 24, 0.0F), 0.0F, 32, 0.0F, 0.0F,
                            13);
                    LockersSectionsViewModel model = viewModel;
                    Function1<? super Section, Unit> onSelected = navigate;
                    // The screen's changed flags are captured here and become the index that
                    // SectionsListContent receives.
                    int changedFlags = changed;
                    contentComposer.startReplaceableGroup(-483455358);
                    androidx.compose.foundation.layout.Arrangement arrangement = Arrangement.INSTANCE;
                    // The column stacks its children from the top and aligns them to the start.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density density = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Objects.requireNonNull(androidx.compose.ui.node.ComposeUiNode.Companion);
                    Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Intrinsics.checkNotNullParameter(contentComposer, "composer");
                    ComposeCalls.updaterSet(contentComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.updaterSet(contentComposer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
                    ComposeCalls.updaterSet(contentComposer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
                    // Sets the last composition local and returns the updater that the
                    // materializer needs.
                    SkippableUpdater updater = (SkippableUpdater) ComposeCalls.endNodeUpdate(contentComposer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
                    Integer skipFlags = 0;
                    materializer.invoke(updater, contentComposer, skipFlags);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-1163856341);
                    // The title spans the full width, so the centre text alignment centres it on
                    // screen. The padding helper receives 16.
                    androidx.compose.ui.Modifier titleModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 16, 7);
                    TextStyle titleStyle = contentComposer.consume(TypographyKt.getLocalTypography()).getH2();
                    ComposeCalls.text("Selecciona una secci\u00f3n", titleModifier, 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0,
                            false, 0, null, titleStyle, contentComposer, 54, 0, 32252);
                    // collectAsState turns the view model's sections source into state. A change
                    // in its value recomposes this lambda, and Crossfade animates from the old
                    // state's content to the new one. The content lambda is keyed and tracked, and
                    // it receives each SectionsState to draw.
                    CrossfadeKt.Crossfade(SnapshotStateKt.collectAsState(model.getSections(), null, contentComposer, 8, 1).getValue(), null, null, null,
                            (Function3) ComposableLambdaKt.composableLambda(contentComposer, 1809791487, true, new SectionsListContent(onSelected, changedFlags, model)), contentComposer, 24576, 14);
                    // endLayout closes the column's still-open groups and node.
                    ComposeCalls.endLayout(contentComposer);
                }
                return Unit.INSTANCE;
            }
        }

        androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
        // The surface fills the whole screen and hosts SurfaceContent as a keyed, tracked
        // composable lambda.
        ComposeCalls.surface(fillMaxSize, null, 0L, 0L, null, 0.0F,
                (Function2) ComposableLambdaKt.composableLambda(startedComposer, -553070552, true, new SurfaceContent()), startedComposer, 1572870, 62);
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen with the same arguments
            final class Restart extends Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(androidx.compose.runtime.Composer nextComposer, Integer nextChanged) {
                    nextChanged.intValue();
                    // The rerun keeps the same arguments and sets bit 0, so it cannot be skipped.
                    LockersSectionsKt.LockersSections(viewModel, navigate, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
