package app.domain.lockers;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.q0_2;

import buttons.BasicFilledButton;

import c1.h0_2;
import c1.l2_2;
import c1.x1_2;
import c1.z1_2;

import com.valritro.uanlapp.domain.models.lockers.Locker;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

import g2.d0_2;

import java.util.Objects;

import on.e0_2;

import s0.d1_2;

import z0.z2_2;

public final class LockersScreenKt {
    /**
     * Builds the screen: a button that calls navigate, then the list driven by
     * viewModel.lockersState. changed holds the caller's change bits. Null arguments are rejected.
     */
    public static final void LockersScreen(LockersViewModel viewModel, xk.a_2<lk.p_2> navigate, xk.l_2<? super Locker, lk.p_2> navigateToLockerDetail, c1.h_2 composer, int changed) {
        yk.j_2.f(viewModel, "viewModel");
        yk.j_2.f(navigate, "navigate");
        yk.j_2.f(navigateToLockerDetail, "navigateToLockerDetail");
        c1.h_2 restartGroup = composer.r(-454771446);
        Object composerMarker = c1.q_2.a;
        // isLoading follows viewModel.isLoading as state and is handed to the load effect below.
        final l2_2 isLoading = v8.a_2.e(viewModel.isLoading, null, restartGroup, 8, 1);

        // Keyed on Unit, so it runs once when the screen enters composition.
        @rk.e_2(c = "com.valritro.uanlapp.ui.lockers.list.LockersViewKt$LockersScreen$1", f = "LockersView.kt", l = {}, m = "invokeSuspend")
        final class LoadLockersEffect extends rk.i_2 implements xk.p_2 {
            private final LockersViewModel model;
            private final l2_2<Boolean> loadingState;

            public LoadLockersEffect(LockersViewModel model, l2_2<Boolean> loadingState, pk.d_2<? super LoadLockersEffect> d_) {
                super(2, (pk.d_2) d_);
                this.model = model;
                this.loadingState = loadingState;
            }

            @Override
            public Object h0(Object o, Object o1) {
                e0_2 scope = (e0_2) o;
                pk.d_2 continuation = (pk.d_2) o1;
                // Runs a fresh copy bound to the given continuation right away and returns Unit.
                LoadLockersEffect effect = new LoadLockersEffect(model, loadingState, continuation);
                lk.p_2 unit = lk.p_2.a;
                effect.n(unit);
                return unit;
            }

            @Override
            public final Object n(Object o) {
                th.h_2.I(o);
                // Loads only if isLoading is true when the effect runs. If it is false on entry,
                // this screen does not start a load.
                if ((Boolean) loadingState.getValue()) {
                    model.loadLockers();
                }
                return lk.p_2.a;
            }

            @Override
            public final pk.d_2<lk.p_2> k(Object o, pk.d_2<?> d_) {
                return (pk.d_2<lk.p_2>) (pk.d_2) new LoadLockersEffect(model, loadingState, (pk.d_2) d_);
            }
        }
        // Created with a null continuation; each run gets its own through h0.
        h0_2.c(lk.p_2.a, new LoadLockersEffect(viewModel, isLoading, null), restartGroup, 64);
        int modifierMarker = n1.i_2.t;

        final class ScreenContent extends yk.k_2 implements xk.p_2 {
            public ScreenContent() {
                super(2);
            }

            @Override
            public Object h0(Object o, Object o1) {
                c1.h_2 contentComposer = (c1.h_2) o;
                // Skips the body only when the flags masked by 0xb equal 2 and u() allows
                // skipping.
                if ((((Number) o1).intValue() & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    Object contentMarker = c1.q_2.a;
                    n1.i_2.a_2 companion = n1.i_2.a_2.d;
                    n1.i_2 columnModifier = androidx.activity.k_2.A(androidx.activity.k_2.z(companion, 24, 0.0F, 2), 0.0F, 32, 0.0F, 0.0F, 13);
                    xk.a_2<lk.p_2> onNavigate = navigate;
                    int changedFlags = changed;
                    LockersViewModel lockersViewModel = viewModel;
                    xk.l_2 onLockerClick = navigateToLockerDetail;
                    contentComposer.e(-483455358);
                    s0.d_2 arrangement = s0.d_2.a;
                    d0_2 measurePolicy = s0.m_2.a(s0.d_2.c, n1.a_2.a_3.g, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    b3.b_2 density = contentComposer.l(q0_2.e_4);
                    b3.j_2 layoutDirection = contentComposer.l(q0_2.k_3);
                    a2_2 viewConfiguration = contentComposer.l(q0_2.o_3);
                    Objects.requireNonNull(i2.f_2.r);
                    xk.a_2<i2.f_2> nodeFactory = i2.f_2.a_2.b_5;
                    xk.q_2<z1_2<i2.f_2>, c1.h_2, Integer, lk.p_2> materializer = g2.s_2.a(columnModifier);
                    // throw null raises a NullPointerException, so composing stops here if t()
                    // returns.
                    if (!(contentComposer.w() instanceof c1.d_2)) {
                        androidx.activity.k_2.t();
                        throw null;
                    }
                    contentComposer.t();
                    if (contentComposer.n()) {
                        contentComposer.P(nodeFactory);
                    } else {
                        contentComposer.F();
                    }
                    contentComposer.v();
                    yk.j_2.f(contentComposer, "composer");
                    v8.a_2.s(contentComposer, measurePolicy, i2.f_2.a_2.e_4);
                    v8.a_2.s(contentComposer, density, i2.f_2.a_2.d_4);
                    v8.a_2.s(contentComposer, layoutDirection, i2.f_2.a_2.f);
                    z1_2 scope = z0.b_2.a(contentComposer, viewConfiguration, i2.f_2.a_2.g, contentComposer, "composer", contentComposer);
                    Integer num = 0;
                    materializer.J(scope, contentComposer, num);
                    contentComposer.e(2058660585);
                    contentComposer.e(-1163856341);
                    n1.i_2 buttonModifier = androidx.activity.k_2.A(d1_2.f(companion, 0.0F, 1), 0.0F, 0.0F, 0.0F, 16, 7);
                    // NavigateAction is created again only when onNavigate changes or nothing is
                    // stored yet. Otherwise the button gets the same instance.
                    contentComposer.e(1157296644);
                    boolean changedNavigate = contentComposer.O(onNavigate);
                    Object remembered = contentComposer.f();
                    if (changedNavigate || remembered == c1.h_2.a_2.b) {
                        remembered = new NavigateAction(onNavigate);
                        contentComposer.G(remembered);
                    }
                    contentComposer.K();
                    xk.a_2 onClick = (xk.a_2) remembered;
                    LockersComposables composables = LockersComposables.instance;
                    BasicFilledButton.showFilledButton(buttonModifier, onClick, false, null, LockersComposables.reserveTitleContent, contentComposer, 24582, 12);
                    // Each new lockersState value is passed to LockersStateContent, which picks
                    // what to show.
                    n0.l_2.a(v8.a_2.e(lockersViewModel.lockersState, null, contentComposer, 8, 1).getValue(), null, null, null,
                            g.b_2.z(contentComposer, -786001421, true, new LockersStateContent(onLockerClick, changedFlags, lockersViewModel)), contentComposer, 24576, 14);
                    n0.k_2.a(contentComposer);
                }
                return lk.p_2.a;
            }
        }
        z2_2.a(d1_2.e(n1.i_2.a_2.d, 0.0F, 1), null, 0L, 0L, null, 0.0F,
                (xk.p_2) g.b_2.z(restartGroup, -2004867250, true, new ScreenContent()), restartGroup, 1572870, 62);
        // When y() returns null, no restart is registered.
        x1_2 scopeUpdate = restartGroup.y();
        if (scopeUpdate != null) {
            // Recomposes this screen with the same arguments.
            final class RestartContent extends yk.k_2 implements xk.p_2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public Object h0(Object o, Object o1) {
                    c1.h_2 restartComposer = (c1.h_2) o;
                    ((Number) o1).intValue();
                    // Passes the original arguments with the lowest bit of changed set.
                    LockersScreenKt.LockersScreen(viewModel, navigate, navigateToLockerDetail, restartComposer, changed | 1);
                    return lk.p_2.a;
                }
            }
            scopeUpdate.a(new RestartContent());
        }
    }
}
