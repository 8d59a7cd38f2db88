package app.lockers;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.q0_2;

import c1.q_2;
import c1.z1_2;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import d2.c0_2;

import g2.d0_2;
import g2.s_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.d1_2;
import s0.s0_2;
import s0.x0_2;
import s0.y0_2;
import s0.z0_2;

import s1.r_2;

/**
 * Content of the reservation screen: one row with a primary blue and white button running
 * NavigateAction, and a secondary gray button running ClearActionB.
 */
public final class ReserveScreenContent extends Lambda implements Function2 {
    public final LockersReserveViewModel viewModel;
    public final Function0<Unit> navigate;

    public ReserveScreenContent(LockersReserveViewModel viewModel, Function0<Unit> navigate) {
        super(2);
        this.viewModel = viewModel;
        this.navigate = navigate;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        c1.h_2 composer = (c1.h_2) composerArg;
        // Skips the row when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.u()) {
            composer.A();
        } else {
            Object composerMarker = q_2.a;
            n1.i_2.a_2 baseModifier = n1.i_2.a_2.d;
            n1.i_2 filledModifier = d1_2.f(baseModifier, 0.0F, 1);
            // 24 is the outer padding. 8 is reused as the spacing around and inside the buttons,
            // so changing it moves all of these together.
            float outerPadding = 24;
            n1.i_2 horizontalPadded = androidx.activity.k_2.z(filledModifier, outerPadding, 0.0F, 2);
            float spacing = 8;
            n1.i_2 paddedModifier = androidx.activity.k_2.A(horizontalPadded, 0.0F, spacing, 0.0F, outerPadding, 5);
            LockersReserveViewModel viewModel = this.viewModel;
            Function0<Unit> navigate = this.navigate;
            composer.e(693286680);
            s0.d_2 arrangement = s0.d_2.a;
            d0_2 measurePolicy = x0_2.a(s0.d_2.b, n1.a_2.a_3.e, composer, 0);
            composer.e(-1323940314);
            b3.b_2 density = composer.l(q0_2.e_4);
            b3.j_2 layoutDirection = composer.l(q0_2.k_3);
            ViewConfiguration viewConfiguration = composer.l(q0_2.o_3);
            Objects.requireNonNull(i2.f_2.r);
            Function0<i2.f_2> constructor = i2.f_2.a_2.b_5;
            Function3<z1_2<i2.f_2>, c1.h_2, Integer, Unit> materializer = s_2.a(paddedModifier);
            // Either way this branch ends in an exception, so nothing below runs with the wrong
            // composer.
            if (!(composer.w() instanceof c1.d_2)) {
                androidx.activity.k_2.t();
                throw null;
            }
            composer.t();
            if (composer.n()) {
                composer.P(constructor);
            } else {
                composer.F();
            }
            composer.v();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v8.a_2.s(composer, measurePolicy, i2.f_2.a_2.e_4);
            v8.a_2.s(composer, density, i2.f_2.a_2.d_4);
            v8.a_2.s(composer, layoutDirection, i2.f_2.a_2.f);
            z1_2 updater = z0.b_2.a(composer, viewConfiguration, i2.f_2.a_2.g, composer, "composer", composer);
            Integer index = 0;
            ((j1.b_2) (Object) materializer).J(updater, composer, index);
            composer.e(2058660585);
            composer.e(-678309503);
            z0_2 rowScope = z0_2.a_5;
            z0.j_2 buttonDefaults = z0.j_2.a;
            z0.i_2 primaryColors = buttonDefaults.a(c0_2.e(R.color.blue, composer, 0),
                    c0_2.e(R.color.white, composer, 0), 0L, 0L, composer, 32768, 12);
            // Built the same way as secondaryModifier. Keep the two in step so the buttons stay
            // the same size.
            n1.i_2 primaryModifier = y0_2.a(rowScope, baseModifier, 1.0F, false, 2, null);
            float noPadding = 0;
            s0_2 primaryPadding = androidx.activity.k_2.d(spacing, noPadding);
            // A new handler is created on every recomposition. It captures the current viewModel
            // and navigate.
            NavigateAction navigateAction = new NavigateAction(viewModel, navigate);
            ReserveButtonContents buttonContents = ReserveButtonContents.INSTANCE;
            z0.n_2.a(navigateAction, primaryModifier, false, null, null, null, null, primaryColors, primaryPadding, ReserveButtonContents.primaryContent, composer, 905969664, 124);
            androidx.activity.l_2.f(d1_2.k(baseModifier, spacing), composer, 6);
            r_2.a_2 colorCompanion = r_2.b_5;
            z0.i_2 secondaryColors = buttonDefaults.a(r_2.d, c0_2.e(R.color.gray_200, composer, 0), 0L, 0L, composer, 32774, 12);
            n1.i_2 secondaryModifier = y0_2.a(rowScope, baseModifier, 1.0F, false, 2, null);
            s0_2 secondaryPadding = androidx.activity.k_2.d(spacing, noPadding);
            // The secondary button only clears the view model and does not navigate.
            z0.n_2.a(new ClearActionB(viewModel), secondaryModifier, false, null, null, null, null, secondaryColors, secondaryPadding, ReserveButtonContents.secondaryContent, composer, 905969664, 124);
            n0.k_2.a(composer);
        }
        return Unit.INSTANCE;
    }
}
