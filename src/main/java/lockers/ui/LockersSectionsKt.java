package lockers.ui;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.q0_2;

import c1.q_2;
import c1.x1_2;
import c1.z1_2;

import com.valritro.uanlapp.domain.models.lockers.Section;
import com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel;

import g2.d0_2;
import g2.s_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.y_2;

import s0.d1_2;

import z0.h3_2;
import z0.m3_2;
import z0.z2_2;

/**
 * Screen with a title over content driven by viewModel.sectionsState. navigate receives the
 * Section picked in the list.
 */
public final class LockersSectionsKt {
    public static final void LockersSections(final LockersSectionsViewModel viewModel, final Function1<? super Section, Unit> navigate, c1.h_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        c1.h_2 startedComposer = composer.r(-1636700444);
        Object composerMarker = q_2.a;
        int modifierFlags = n1.i_2.t;

        // Surface content: a title above the sections list driven by the view model state
        final class SurfaceContent extends Lambda<Unit> implements Function2<c1.h_2, Integer, Unit> {
            SurfaceContent() {
                super(2);
            }

            @Override
            public Unit invoke(c1.h_2 contentComposer, Integer contentChanged) {
                // Mask 11 keeps bit 0 and the low and high bit of the first field. The result
                // equals 2 only when that field reads 2 and bit 0 is clear.
                if ((contentChanged.intValue() & 11) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    Object contentMarker = q_2.a;
                    n1.i_2.a_2 companion = n1.i_2.a_2.d;
                    n1.i_2 columnModifier = androidx.activity.k_2.A(androidx.activity.k_2.z(companion, 24, 0.0F, 2), 0.0F, 32, 0.0F, 0.0F,
                            13);
                    LockersSectionsViewModel model = viewModel;
                    Function1<? super Section, Unit> onSelected = navigate;
                    // The screen's own changed bits, with bit 0 set on a restart, are what reach
                    // SectionsListContent as its index argument.
                    int changedFlags = changed;
                    contentComposer.e(-483455358);
                    s0.d_2 arrangement = s0.d_2.a;
                    d0_2 measurePolicy = s0.m_2.a(s0.d_2.c, n1.a_2.a_3.g, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    b3.b_2 density = contentComposer.l(q0_2.e_4);
                    b3.j_2 layoutDirection = contentComposer.l(q0_2.k_3);
                    a2_2 viewConfiguration = contentComposer.l(q0_2.o_3);
                    Objects.requireNonNull(i2.f_2.r);
                    Function0<i2.f_2> nodeFactory = i2.f_2.a_2.b_5;
                    Function3<z1_2<i2.f_2>, c1.h_2, Integer, Unit> materializer = s_2.a(columnModifier);
                    // k_2.t() runs first. If it returns, throw null raises a NullPointerException,
                    // so nothing below runs unless w() is a c1.d_2.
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
                    Intrinsics.checkNotNullParameter(contentComposer, "composer");
                    v8.a_2.s(contentComposer, measurePolicy, i2.f_2.a_2.e_4);
                    v8.a_2.s(contentComposer, density, i2.f_2.a_2.d_4);
                    v8.a_2.s(contentComposer, layoutDirection, i2.f_2.a_2.f);
                    z1_2 updater = z0.b_2.a(contentComposer, viewConfiguration, i2.f_2.a_2.g, contentComposer, "composer", contentComposer);
                    Integer skipFlags = 0;
                    materializer.invoke(updater, contentComposer, skipFlags);
                    contentComposer.e(2058660585);
                    contentComposer.e(-1163856341);
                    n1.i_2 titleModifier = androidx.activity.k_2.A(d1_2.f(companion, 0.0F, 1), 0.0F, 0.0F, 0.0F, 16, 7);
                    y_2 titleStyle = contentComposer.l(m3_2.a_5).b_5;
                    h3_2.b("Selecciona una secci\u00f3n", titleModifier, 0L, 0L, null, null, null, 0L, null, new y2.g_2(3), 0L, 0,
                            false, 0, null, titleStyle, contentComposer, 54, 0, 32252);
                    n0.l_2.a(v8.a_2.e(model.sectionsState, null, contentComposer, 8, 1).getValue(), null, null, null,
                            g.b_2.z(contentComposer, 1809791487, true, new SectionsListContent(onSelected, changedFlags, model)), contentComposer, 24576, 14);
                    n0.k_2.a(contentComposer);
                }
                return Unit.INSTANCE;
            }
        }

        n1.i_2 fillMaxSize = d1_2.e(n1.i_2.a_2.d, 0.0F, 1);
        z2_2.a(fillMaxSize, null, 0L, 0L, null, 0.0F,
                (Function2) g.b_2.z(startedComposer, -553070552, true, new SurfaceContent()), startedComposer, 1572870, 62);
        // y() can return null. In that case no Restart is registered and this call is never
        // replayed.
        x1_2 scope = startedComposer.y();
        if (scope != null) {
            // Recomposes this screen with the same arguments
            final class Restart extends Lambda<Unit> implements Function2<c1.h_2, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(c1.h_2 nextComposer, Integer nextChanged) {
                    // nextChanged is read and ignored. The replay reuses the first call's changed
                    // with bit 0 added, and the same viewModel and navigate objects.
                    nextChanged.intValue();
                    LockersSectionsKt.LockersSections(viewModel, navigate, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
