/*
 * Composes the lockers screen from a LockersViewModel. It collects the view model's loading flag,
 * starts a one-time effect that calls loadLockers when that flag is true, and draws a full-size
 * surface holding a padded column. The column shows a FilledButton that calls navigate, then a
 * Crossfade over the view model's lockers state. Its content, LockersStateContent, picks the
 * loading, list, empty or failure view and routes card clicks to navigateToLockerDetail. A restart
 * group wraps the body, and when the runtime returns a scope the function registers itself to run
 * again with the same arguments.
 */
package app.domain.lockers;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.button.FilledButtonKt;
import app.ui.widgets.ComposeCalls;

import com.valritro.uanlapp.domain.models.lockers.Locker;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class LockersScreenKt {
    /**
     * Must be called during composition with the caller's composer. A null viewModel, navigate or
     * navigateToLockerDetail fails the Intrinsics checks before any group is opened.
     */
    public static final void LockersScreen(final LockersViewModel viewModel, final Function0<Unit> navigate, final Function1<? super Locker, Unit> navigateToLockerDetail, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigate, "navigate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToLockerDetail, "navigateToLockerDetail");
        // The restart group opened here is closed by endRestartGroup after the surface, so every
        // path between them must leave groups balanced.
        Composer restartGroup = composer.startRestartGroup(-454771446);
        Object composerMarker = ComposerKt.getInvocation();
        // The effect captures this State object rather than its value, so it reads the flag as it
        // is when the effect actually runs.
        final State<Boolean> isLoading = SnapshotStateKt.collectAsState(viewModel.isLoading(), null, restartGroup, 8, 1);

        // Keyed on Unit, so it runs once when the screen enters composition.
        @DebugMetadata(c = "com.valritro.uanlapp.ui.lockers.list.LockersViewKt$LockersScreen$1", f = "LockersView.kt", l = {}, m = "invokeSuspend")
        final class LoadLockersEffect extends SuspendLambda implements Function2<Object, Object, Object> {
            // Both fields are captured at construction and handed on to each copy made by invoke
            // and create.
            private final LockersViewModel model;
            private final State<Boolean> loadingState;

            public LoadLockersEffect(LockersViewModel model, State<Boolean> loadingState, Continuation<? super LoadLockersEffect> d_) {
                super(2, (Continuation) d_);
                this.model = model;
                this.loadingState = loadingState;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                CoroutineScope scope = (CoroutineScope) o;
                Continuation continuation = (Continuation) o1;
                LoadLockersEffect effect = new LoadLockersEffect(model, loadingState, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                // Rethrows if the incoming result carries a failure. With the Unit passed from
                // invoke it returns normally.
                ResultKt.throwOnFailure(o);
                // If the view model already reports false, the effect does nothing, so a second
                // entry into composition after loading does not reload.
                if ((Boolean) loadingState.getValue()) {
                    model.loadLockers();
                }
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> d_) {
                return (Continuation<Unit>) (Continuation) new LoadLockersEffect(model, loadingState, (Continuation) d_);
            }
        }
        // Created with a null continuation; each run gets its own through invoke.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new LoadLockersEffect(viewModel, isLoading, null), restartGroup, 64);

        // Surface content. It lays out the column node by hand, then emits the button and the
        // crossfading state view into it, all using the arguments captured from LockersScreen.
        final class ScreenContent extends Lambda implements Function2 {
            public ScreenContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                Composer contentComposer = (Composer) o;
                // Skips the body only when the flags masked by 0xb equal 2 and the composer is
                // skipping.
                if ((((Number) o1).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Object contentMarker = ComposerKt.getInvocation();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = ComposeCalls.padding(ComposeCalls.padding(companion, 24, 0.0F), 0.0F, 32, 0.0F, 0.0F, 13);
                    Function0<Unit> onNavigate = navigate;
                    int changedFlags = changed;
                    LockersViewModel lockersViewModel = viewModel;
                    Function1 onLockerClick = navigateToLockerDetail;
                    // The groups opened from here down to -1163856341, together with the layout
                    // node, have no end call in this method other than ComposeCalls.endLayout, so
                    // that call must stay after the children.
                    contentComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals here and written onto the node below through the updaters.
                    Density density = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
                    // invalidApplier() always throws, so composing stops here unless the applier
                    // is an Applier.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    // A new node is created only while the composer is inserting, as on first
                    // composition. Otherwise the existing node is reused.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentComposer, "composer");
                    // Each updaterSet writes its value onto the node through the given
                    // ComposeUiNode setter. The last value goes through endNodeUpdate, whose
                    // result is the scope the materializer needs.
                    ComposeCalls.updaterSet(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.updaterSet(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                    ComposeCalls.updaterSet(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    SkippableUpdater scope = (SkippableUpdater) ComposeCalls.endNodeUpdate(contentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                    Integer num = 0;
                    // Applies columnModifier to the node after the node is set up and before any
                    // child is emitted.
                    materializer.invoke(scope, contentComposer, num);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-1163856341);
                    Modifier buttonModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 16, 7);
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean changedNavigate = contentComposer.changed(onNavigate);
                    Object remembered = contentComposer.rememberedValue();
                    // A new NavigateAction is stored when navigate changed or nothing is
                    // remembered yet. Otherwise the stored one is reused, so the button keeps the
                    // same handler across recompositions.
                    if (changedNavigate || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigateAction(onNavigate);
                        contentComposer.updateRememberedValue(remembered);
                    }
                    contentComposer.endReplaceableGroup();
                    Function0 onClick = (Function0) remembered;
                    LockersComposables composables = LockersComposables.INSTANCE;
                    // The button text comes from LockersComposables.reserveTitle, and its click
                    // handler is the remembered NavigateAction.
                    FilledButtonKt.FilledButton(buttonModifier, onClick, false, null, LockersComposables.reserveTitle, contentComposer, 24582, 12);
                    // collectAsState is read inside this content, so each new lockers state
                    // recomposes this lambda and Crossfade animates from the previous state's view
                    // to the next one.
                    CrossfadeKt.Crossfade(SnapshotStateKt.collectAsState(lockersViewModel.getLockersState(), null, contentComposer, 8, 1).getValue(), null, null, null,
                            (Function3) ComposableLambdaKt.composableLambda(contentComposer, -786001421, true, new LockersStateContent(onLockerClick, changedFlags, lockersViewModel)), contentComposer, 24576, 14);
                    ComposeCalls.endLayout(contentComposer);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // The surface fills the available size and hosts ScreenContent, wrapped by
        // composableLambda under this restart group's composer.
        ComposeCalls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0L, 0L, null, 0.0F,
                (Function2) ComposableLambdaKt.composableLambda(restartGroup, -2004867250, true, new ScreenContent()), restartGroup, 1572870, 62);
        // When endRestartGroup returns null, no restart is registered.
        ScopeUpdateScope scopeUpdate = restartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposes this screen with the same arguments.
            final class RestartContent extends Lambda implements Function2 {
                public RestartContent() {
                    super(2);
                }

                /**
                 * Ignores its flag argument and calls LockersScreen again with the captured view
                 * model, the callbacks and the original changed value ORed with 1.
                 */
                @Override
                public Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    LockersScreenKt.LockersScreen(viewModel, navigate, navigateToLockerDetail, restartComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartContent());
        }
    }
}
