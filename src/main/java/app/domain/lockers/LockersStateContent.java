package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

import app.ui.retry.PlaceholderImageView;

import s0.d1_2;

/**
 * Picks what to show for the current LockersState: three placeholder rows while loading, the
 * locker list or an empty message on success, and a retry placeholder on failure.
 */
public final class LockersStateContent extends yk.k_2 implements xk.q_2 {
    public final xk.l_2<Locker, lk.p_2> $onLockerClick;
    public final int $$dirty;
    public final LockersViewModel $viewModel;

    public LockersStateContent(xk.l_2<? super Locker, lk.p_2> function1, int i, LockersViewModel lockersViewModel) {
        super(3);
        this.$onLockerClick = (xk.l_2<Locker, lk.p_2>) function1;
        this.$$dirty = i;
        this.$viewModel = lockersViewModel;
    }

    @Override
    public Object J(Object obj, Object obj2, Object obj3) {
        int i;
        LockersState state = (LockersState) obj;
        c1.h_2 composer = (c1.h_2) obj2;
        int intValue = ((Number) obj3).intValue();
        yk.j_2.f(state, "state");
        // Bits under mask 14 mark state as changed (4) or unchanged (2). The body is skipped only
        // when (intValue & 91) == 18 and u() allows it.
        if ((intValue & 14) == 0) {
            if (composer.O(state)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        if ((intValue & 91) != 18 || !composer.u()) {
            Object composerMarker = c1.q_2.a;
            if (state instanceof LockersState.Loading) {
                // Each branch opens with e() and a distinct key, matched by the single K() after
                // the chain. Keep every added e() paired with a K().
                composer.e(-1514695671);
                t0.e_2.a(null, null, null, false, null, null, null, false, LockerListBuilder.INSTANCE, composer, 100663296, 255);
            } else if (state instanceof LockersState.Success) {
                composer.e(-1514695025);
                // An empty success list shows the "no lockers" placeholder instead of an empty
                // list.
                if (((LockersState.Success) state).lockers.isEmpty()) {
                    composer.e(-1514694970);
                    int modifierMarker = n1.i_2.t;
                    PlaceholderImageView.showPlaceholderImage(d1_2.e(n1.i_2.a_2.d, 0.0F, 1), 0, "No tienes lockers activos o apartados", null, composer, 390, 10);
                } else {
                    composer.e(-1514694716);
                    int modifierMarker = n1.i_2.t;
                    n1.i_2 listModifier = d1_2.e(n1.i_2.a_2.d, 0.0F, 1);
                    xk.l_2<Locker, lk.p_2> onLockerClick = this.$onLockerClick;
                    int dirty = this.$$dirty;
                    composer.e(511388516);
                    // The list builder is rebuilt only when the state or the callback changes. A
                    // new Success instance counts as a change.
                    boolean changedInputs = composer.O(state) | composer.O(onLockerClick);
                    Object remembered = composer.f();
                    remember: {
                        if (!changedInputs) {
                            int companionMarker = c1.h_2.a_5;
                            if (remembered != c1.h_2.a_2.b) {
                                break remember;
                            }
                        }
                        remembered = new LockerListContent(state, onLockerClick, dirty);
                        composer.G(remembered);
                    }
                    composer.K();
                    t0.e_2.a(listModifier, null, null, false, null, null, null, false, (xk.l_2) remembered, composer, 6, 254);
                }
                // Closes the Success group. The inner groups from the empty and non-empty branches
                // are closed by this K() and the one after the chain.
                composer.K();
            } else if (state instanceof LockersState.Failure) {
                composer.e(-1514693763);
                // A new ReloadAction is made on every composition of this branch. Tapping the
                // placeholder calls loadLockers.
                PlaceholderImageView.showPlaceholderImage(null, 0, "No hay información disponible", new ReloadAction(this.$viewModel), composer, 384, 3);
            } else {
                // Any other state shows nothing but still opens a group, so the K() below stays
                // balanced.
                composer.e(-1514693465);
            }
            composer.K();
        } else {
            composer.A();
        }
        return lk.p_2.a;
    }
}
