/*
 * Chooses the view for one lockers state inside the screen's Crossfade. A Loading state shows a
 * LazyColumn filled by LockerListBuilder. A Success state shows a full-size placeholder image with
 * a fixed message when its list is empty, or else a full-size LazyColumn whose content is a
 * remembered LockerListContent. A Failure state shows a placeholder whose action is a ReloadAction
 * on the view model. Each branch wraps its output in a replaceable group with its own key, so
 * switching states replaces the old view's slots instead of reusing them.
 */
package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.retry.PlaceholderImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockersStateContent extends Lambda implements Function3 {
    public final Function1<Locker, Unit> $onLockerClick;
    public final int $$dirty;
    public final LockersViewModel $viewModel;

    /**
     * The int argument is only forwarded to LockerListContent, and the view model is used only for
     * the Failure branch's reload action.
     */
    public LockersStateContent(Function1<? super Locker, Unit> function1, int i, LockersViewModel lockersViewModel) {
        super(3);
        this.$onLockerClick = (Function1<Locker, Unit>) function1;
        this.$$dirty = i;
        this.$viewModel = lockersViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        LockersState state = (LockersState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Bits under mask 14 mark state as changed (4) or unchanged (2). The body is skipped only
        // when (intValue & 91) == 18 and the composer is skipping.
        if ((intValue & 14) == 0) {
            if (composer.changed(state)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // For example, a caller passing 16 with an unchanged state gives intValue 18, and 18 & 91
        // is 18, so the body is skipped while the composer is skipping. A changed state gives 20,
        // so the body runs.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            Object composerMarker = ComposerKt.getInvocation();
            if (state instanceof LockersState.Loading) {
                // Each branch opens a group with a distinct key, matched by the single end after
                // the chain. Keep every added start paired with an end.
                composer.startReplaceableGroup(-1514695671);
                // Loading passes no modifier, unlike the non-empty list, which fills the available
                // size.
                LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, LockerListBuilder.INSTANCE, composer, 100663296, 255);
            } else if (state instanceof LockersState.Success) {
                composer.startReplaceableGroup(-1514695025);
                // An empty list never reaches LockerListContent, so a LazyColumn of lockers is
                // built only when there is at least one locker.
                if (((LockersState.Success) state).lockers.isEmpty()) {
                    composer.startReplaceableGroup(-1514694970);
                    // The message is a fixed Spanish string, shown full-size in place of the list.
                    PlaceholderImageView.showPlaceholderImage(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0, "No tienes lockers activos o apartados", null, composer, 390, 10);
                } else {
                    composer.startReplaceableGroup(-1514694716);
                    Modifier listModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Function1<Locker, Unit> onLockerClick = this.$onLockerClick;
                    int dirty = this.$$dirty;
                    composer.startReplaceableGroup(511388516);
                    // The bitwise | runs both changed calls so each records its value. The content
                    // lambda is rebuilt when the state object or the click callback changes, and
                    // reused otherwise.
                    boolean changedInputs = composer.changed(state) | composer.changed(onLockerClick);
                    Object remembered = composer.rememberedValue();
                    remember: {
                        if (!changedInputs) {
                            if (remembered != Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        remembered = new LockerListContent(state, onLockerClick, dirty);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    // Passing the remembered object keeps the same content lambda for LazyColumn
                    // while the state and callback stay unchanged.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, (Function1) remembered, composer, 6, 254);
                }
                // Closes the Success group. The inner groups from the empty and non-empty branches
                // are closed by this end and the one after the chain.
                composer.endReplaceableGroup();
            } else if (state instanceof LockersState.Failure) {
                composer.startReplaceableGroup(-1514693763);
                // ReloadAction is created afresh on each composition of this branch rather than
                // remembered. Tapping the placeholder's action calls loadLockers on the view
                // model.
                PlaceholderImageView.showPlaceholderImage(null, 0, "No hay información disponible", new ReloadAction(this.$viewModel), composer, 384, 3);
            } else {
                // Any other state shows nothing but still opens a group, so the end below stays
                // balanced.
                composer.startReplaceableGroup(-1514693465);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
