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

import s0.d1_2;

/**
 * Draws one SectionsState. Only the Failure branch attaches a refresh action; an empty Success
 * list shows a placeholder with none.
 */
public final class SectionsListContent extends Lambda<Unit> implements Function3<SectionsState, c1.h_2, Integer, Unit> {
    public final Function1<Section, Unit> onSectionSelected;
    public final int index;
    public final LockersSectionsViewModel viewModel;

    public SectionsListContent(Function1<? super Section, Unit> onSectionSelected, int index, LockersSectionsViewModel viewModel) {
        super(3);
        this.onSectionSelected = (Function1<Section, Unit>) onSectionSelected;
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(SectionsState state, c1.h_2 composer, Integer changed) {
        int dirty = changed.intValue();
        Intrinsics.checkNotNullParameter(state, "state");
        // The state owns bits 1 to 3 (mask 14). When the caller left them zero, they become 4 if
        // composer.O(state) is true, else 2.
        if ((dirty & 14) == 0) {
            dirty |= composer.O(state) ? 4 : 2;
        }
        // Mask 91 keeps bit 0 and the low and high bit of the first two fields. The result equals
        // 18 (2 + 16) only when both fields read 2 and bit 0 is clear.
        if ((dirty & 91) == 18 && composer.u()) {
            composer.A();
        } else {
            Object composerMarker = c1.q_2.a;
            if (state instanceof SectionsState.Loading) {
                composer.e(1800275326);
                t0.e_2.a(null, null, null, false, null, null, null, false, LockersListContentLambda.INSTANCE, composer, 100663296, 255);
            } else if (state instanceof SectionsState.Success) {
                composer.e(1800275977);
                if (((SectionsState.Success) state).sections.isEmpty()) {
                    composer.e(1800276033);
                    int modifierFlags = n1.i_2.t;
                    PlaceholderImageView.showPlaceholderImage(d1_2.e(n1.i_2.a_2.d, 0.0F, 1), 0, "No hay secciones disponibles", null, composer, 390, 10);
                } else {
                    composer.e(1800276278);
                    Function1<Section, Unit> onSelected = this.onSectionSelected;
                    int index = this.index;
                    composer.e(511388516);
                    // The index argument is not part of this check. A changed index alone keeps
                    // the earlier SectionsLazyListLambda.
                    boolean invalid = composer.O(state) | composer.O(onSelected);
                    Object cached = composer.f();
                    // Rebuild the list content only when the state or the callback changed
                    if (invalid || cached == c1.h_2.a_2.b) {
                        cached = new SectionsLazyListLambda(state, onSelected, index);
                        composer.G(cached);
                    }
                    composer.K();
                    t0.e_2.a(null, null, null, false, null, null, null, false, (Function1) cached, composer, 0, 255);
                }
                composer.K();
            } else if (state instanceof SectionsState.Failure) {
                composer.e(1800277102);
                PlaceholderImageView.showPlaceholderImage(null, 0, "No hay informaci\u00f3n disponible", new RefreshSectionsAction(this.viewModel), composer, 384, 3);
            } else {
                composer.e(1800277413);
            }
            composer.K();
        }
        return Unit.INSTANCE;
    }
}
