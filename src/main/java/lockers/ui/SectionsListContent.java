/*
 * Draws the body of the sections area for one SectionsState, called by Crossfade in
 * LockersSections. Loading shows a lazy column built by a fixed builder. A success with no
 * sections, or a failure, shows a placeholder; only the failure placeholder carries a refresh
 * action bound to the view model. A success with sections shows a lazy column whose builder is
 * remembered against the state and the callback. Any other state draws nothing.
 */
package lockers.ui;

import com.valritro.uanlapp.domain.models.lockers.Section;
import com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.lockers.SectionsState;

import app.ui.retry.PlaceholderImageView;

import androidx.compose.foundation.layout.SizeKt;

public final class SectionsListContent extends Lambda<Unit> implements Function3<SectionsState, androidx.compose.runtime.Composer, Integer, Unit> {
    /**
     * Handed to the list builder, which runs it when a section is chosen.
     */
    public final Function1<Section, Unit> onSectionSelected;
    /**
     * Receives LockersSections' changed flags and passes them on unchanged to
     * SectionsLazyListLambda.
     */
    public final int index;
    /**
     * Used only to build the refresh action on the failure placeholder.
     */
    public final LockersSectionsViewModel viewModel;

    public SectionsListContent(Function1<? super Section, Unit> onSectionSelected, int index, LockersSectionsViewModel viewModel) {
        super(3);
        this.onSectionSelected = (Function1<Section, Unit>) onSectionSelected;
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(SectionsState state, androidx.compose.runtime.Composer composer, Integer changed) {
        // Slot 0, mask 14, holds the state's bits. The state's change is looked up only when the
        // caller left that slot unknown.
        int dirty = changed.intValue();
        Intrinsics.checkNotNullParameter(state, "state");
        if ((dirty & 14) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        // Skips only when the state slot reads unchanged (2), the next slot reads 16, and bit 0 is
        // clear.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object composerMarker = androidx.compose.runtime.ComposerKt.getInvocation();
            // Each branch opens a replaceable group with its own key, so switching states swaps
            // the whole subtree instead of mismatching slots.
            if (state instanceof SectionsState.Loading) {
                composer.startReplaceableGroup(1800275326);
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, LockersListContentLambda.INSTANCE, composer, 100663296, 255);
            } else if (state instanceof SectionsState.Success) {
                composer.startReplaceableGroup(1800275977);
                // An empty success list shows a full-size placeholder rather than an empty
                // LazyColumn.
                if (((SectionsState.Success) state).sections.isEmpty()) {
                    composer.startReplaceableGroup(1800276033);
                    Object modifierFlags = androidx.compose.ui.Modifier.Companion;
                    PlaceholderImageView.showPlaceholderImage(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), 0, "No hay secciones disponibles", null, composer, 390, 10);
                } else {
                    composer.startReplaceableGroup(1800276278);
                    Function1<Section, Unit> onSelected = this.onSectionSelected;
                    int index = this.index;
                    composer.startReplaceableGroup(511388516);
                    // The non-short-circuit | makes both changed calls run every time, so the
                    // composer records both the state and the callback for the next comparison.
                    boolean invalid = composer.changed(state) | composer.changed(onSelected);
                    Object cached = composer.rememberedValue();
                    // Rebuild the list content only when the state or the callback changed
                    if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new SectionsLazyListLambda(state, onSelected, index);
                        composer.updateRememberedValue(cached);
                    }
                    composer.endReplaceableGroup();
                    // The remembered builder fills the lazy column with sections.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) cached, composer, 0, 255);
                }
                composer.endReplaceableGroup();
            } else if (state instanceof SectionsState.Failure) {
                composer.startReplaceableGroup(1800277102);
                // The refresh action is built from the view model. The placeholder uses no
                // modifier here.
                PlaceholderImageView.showPlaceholderImage(null, 0, "No hay informaci\u00f3n disponible", new RefreshSectionsAction(this.viewModel), composer, 384, 3);
            } else {
                // Unknown states still open a group, so the shared close below stays balanced.
                composer.startReplaceableGroup(1800277413);
            }
            // This close ends the group opened by whichever branch ran. The success branch has
            // already closed its own inner group.
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
