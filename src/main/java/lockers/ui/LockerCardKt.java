package lockers.ui;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.q0_2;

import c1.h1_2;
import c1.q_2;
import c1.x1_2;
import c1.z1_2;

import d2.c0_2;

import g2.d0_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.y_2;

import p0.n1_2;
import p0.s_2;

import s0.d1_2;
import s0.m0_2;
import s0.x0_2;

import z0.h3_2;
import z0.m3_2;

public final class LockerCardKt {
    /**
     * One locker section card showing the name, an availability badge, an optional blocked icon
     * and a public or private label. A tap calls navigate unless isBlocked is true.
     */
    public static final void LockerCard(final String name, final boolean isPublic, final int availableCount, final Function0<Unit> navigate, final boolean isBlocked, c1.h_2 composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        c1.h_2 startedComposer = composer.r(638073607);
        Object composerMarker = q_2.a;
        // Each parameter owns a 3-bit field: name 14, isPublic 112, availableCount 896, navigate
        // 7168, isBlocked 57344. A field the caller left zero takes the higher value (4, 32, 256,
        // 2048, 16384) when its check returns true, else the lower one.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.O(name) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.c(isPublic) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.i(availableCount) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startedComposer.O(navigate) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startedComposer.c(isBlocked) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 plus the low and high bit of every field. The result equals 9362
        // (2 + 16 + 128 + 1024 + 8192) only when each field reads its lower value and bit 0 is
        // clear. A field holding its middle or top bit breaks the match.
        if ((dirty & 46811) == 9362 && startedComposer.u()) {
            startedComposer.A();
        } else {
            // 0 gives "Sin lockers disponibles" and 1 gives "1 locker disponible". Any other
            // count, negatives included, gives forms like "5 Lockers disponibles", with the
            // capital L only in that branch.
            String lockersText = availableCount == 0 ? "Sin lockers disponibles" : availableCount == 1 ? "1 locker disponible" : availableCount + " Lockers disponibles";
            n1.i_2 companion = n1.i_2.a_2.d;
            n1.i_2 fillWidth = d1_2.f(companion, 0.0F, 1);
            float spacing = 8;
            n1.i_2 roundedModifier = androidx.activity.l_2.m(fillWidth, w0.g_2.a(spacing));
            // A blocked user cannot open the locker section
            boolean clickable = !isBlocked;
            startedComposer.e(1157296644);
            boolean invalid = startedComposer.O(navigate);
            Object cached = startedComposer.f();
            // A new ClickHandler is built only when O(navigate) is true or the slot still holds
            // c1.h_2.a_2.b. Otherwise the stored instance is reused, so the handler keeps its
            // identity across passes.
            if (invalid || cached == c1.h_2.a_2.b) {
                final class ClickHandler extends Lambda<Unit> implements Function0<Unit> {
                    ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        navigate.invoke();
                        return Unit.INSTANCE;
                    }
                }
                cached = new ClickHandler();
                startedComposer.G(cached);
            }
            startedComposer.K();
            // A blocked card is still drawn. It gets clickable = false, and its last argument
            // drops from 1.0F to 0.5F.
            n1.i_2 cardModifier = androidx.activity.k_2.k(androidx.activity.k_2.x(androidx.activity.k_2.m(s_2.d(roundedModifier, clickable, null,
                    null, (Function0) cached, 6), c0_2.e(com.valritro.uanlapp.R.color.gray_100, startedComposer, 0), null, 2), 12),
                    isBlocked ? 0.5F : 1.0F);
            s0.d_2 arrangement = s0.d_2.a;
            s0.d_2.d_3 spaceBetween = s0.d_2.f;
            startedComposer.e(693286680);
            d0_2 rowPolicy = x0_2.a(spaceBetween, n1.a_2.a_3.e, startedComposer, 6);
            startedComposer.e(-1323940314);
            h1_2<b3.b_2> localDensity = q0_2.e_4;
            b3.b_2 density = startedComposer.l(localDensity);
            h1_2<b3.j_2> localLayoutDirection = q0_2.k_3;
            b3.j_2 layoutDirection = startedComposer.l(localLayoutDirection);
            h1_2<a2_2> localViewConfiguration = q0_2.o_3;
            a2_2 viewConfiguration = startedComposer.l(localViewConfiguration);
            i2.f_2.a_2 nodeCompanion = i2.f_2.r;
            Objects.requireNonNull(nodeCompanion);
            Function0<i2.f_2> nodeFactory = i2.f_2.a_2.b_5;
            Function3<z1_2<i2.f_2>, c1.h_2, Integer, Unit> rowMaterializer = g2.s_2.a(cardModifier);
            // Same guard as in the column and info row below. Each layout node checks w() before
            // any of its setters run.
            if (!(startedComposer.w() instanceof c1.d_2)) {
                androidx.activity.k_2.t();
                throw null;
            }
            startedComposer.t();
            if (startedComposer.n()) {
                startedComposer.P(nodeFactory);
            } else {
                startedComposer.F();
            }
            n0.n_2.a(startedComposer, startedComposer, "composer", nodeCompanion);
            Function2<i2.f_2, d0_2, Unit> setMeasurePolicy = i2.f_2.a_2.e_4;
            v8.a_2.s(startedComposer, rowPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<i2.f_2, b3.b_2, Unit> setDensity = i2.f_2.a_2.d_4;
            v8.a_2.s(startedComposer, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<i2.f_2, b3.j_2, Unit> setLayoutDirection = i2.f_2.a_2.f;
            v8.a_2.s(startedComposer, layoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function2<i2.f_2, a2_2, Unit> setViewConfiguration;
            z1_2 rowUpdater = z0.b_2.a(startedComposer, viewConfiguration, setViewConfiguration = i2.f_2.a_2.g, startedComposer, "composer", startedComposer);
            Integer rowSkip = 0;
            rowMaterializer.invoke(rowUpdater, startedComposer, rowSkip);
            startedComposer.e(2058660585);
            startedComposer.e(-678309503);
            boolean fill = (2 & 2) != 0;
            Intrinsics.checkNotNullParameter(companion, "<this>");
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message);
            }
            m0_2 weightModifier = new m0_2(1.0F, fill, e1_2$a.e);
            companion.C0(weightModifier);
            startedComposer.e(-483455358);
            d0_2 columnPolicy = s0.m_2.a(s0.d_2.c, n1.a_2.a_3.g, startedComposer, 0);
            startedComposer.e(-1323940314);
            b3.b_2 columnDensity = startedComposer.l(localDensity);
            b3.j_2 columnLayoutDirection = startedComposer.l(localLayoutDirection);
            a2_2 columnViewConfiguration = startedComposer.l(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            Function3<z1_2<i2.f_2>, c1.h_2, Integer, Unit> columnMaterializer = g2.s_2.a(weightModifier);
            if (!(startedComposer.w() instanceof c1.d_2)) {
                androidx.activity.k_2.t();
                throw null;
            }
            startedComposer.t();
            if (startedComposer.n()) {
                startedComposer.P(nodeFactory);
            } else {
                startedComposer.F();
            }
            startedComposer.v();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, columnPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, columnDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, columnLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, columnViewConfiguration, setViewConfiguration);
            startedComposer.h();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            z1_2 columnUpdater = new z1_2<>(startedComposer);
            Integer columnSkip = 0;
            columnMaterializer.invoke(columnUpdater, startedComposer, columnSkip);
            startedComposer.e(2058660585);
            startedComposer.e(-1163856341);
            n1.i_2 nameModifier = androidx.activity.k_2.A(companion, 0.0F, 0.0F, 0.0F, spacing, 7);
            Object nameMarker = q_2.a;
            h3_2.b(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, startedComposer.l(m3_2.a_5).b_5, startedComposer,
                    dirty & 14 | 48, 0, 32764);
            n1.a_2.c_2 centerVertically = n1.a_2.a_3.f;
            startedComposer.e(693286680);
            d0_2 infoPolicy = x0_2.a(s0.d_2.b, centerVertically, startedComposer, 48);
            startedComposer.e(-1323940314);
            b3.b_2 infoDensity = startedComposer.l(localDensity);
            b3.j_2 infoLayoutDirection = startedComposer.l(localLayoutDirection);
            a2_2 infoViewConfiguration = startedComposer.l(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            Function3<z1_2<i2.f_2>, c1.h_2, Integer, Unit> infoMaterializer = g2.s_2.a(companion);
            if (!(startedComposer.w() instanceof c1.d_2)) {
                androidx.activity.k_2.t();
                throw null;
            }
            startedComposer.t();
            if (startedComposer.n()) {
                startedComposer.P(nodeFactory);
            } else {
                startedComposer.F();
            }
            startedComposer.v();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, infoPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, infoDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, infoLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(startedComposer, infoViewConfiguration, setViewConfiguration);
            startedComposer.h();
            Intrinsics.checkNotNullParameter(startedComposer, "composer");
            z1_2 infoUpdater = new z1_2<>(startedComposer);
            Integer infoSkip = 0;
            infoMaterializer.invoke(infoUpdater, startedComposer, infoSkip);
            startedComposer.e(2058660585);
            startedComposer.e(-678309503);
            Object countMarker = q_2.a;
            y_2 countStyle = startedComposer.l(m3_2.a_5).i;
            // The badge and the type label below both read gray_200. The card background reads
            // gray_100.
            long badgeColor = c0_2.e(com.valritro.uanlapp.R.color.gray_200, startedComposer, 0);
            w0.f_2 circleShape = w0.g_2.a;
            h3_2.b(lockersText, androidx.activity.k_2.y(androidx.activity.k_2.l(companion, badgeColor, circleShape), spacing, 2), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, countStyle, startedComposer, 0, 0, 32764);
            androidx.activity.l_2.f(d1_2.k(companion, spacing), startedComposer, 6);
            startedComposer.e(605382953);
            // The icon is drawn only for a blocked user. The K call that follows runs whether or
            // not it draws.
            if (isBlocked) {
                n1_2.a(b2.d_2.t(com.valritro.uanlapp.R.drawable.person_slash_fill, startedComposer, 0), "Usuario bloqueado",
                        d1_2.h(androidx.activity.k_2.x(androidx.activity.k_2.m(androidx.activity.l_2.m(companion, circleShape),
                        c0_2.e(com.valritro.uanlapp.R.color.lockers_red_soft, startedComposer, 0), null, 2), 4), 16), null, null, 0.5F,
                        null, startedComposer, 196664, 88);
            }
            // The count and order of these K and L calls track the info row, the weighted column
            // and the outer row started above. Adding or removing a layout there means changing
            // this run as well.
            startedComposer.K();
            startedComposer.K();
            startedComposer.K();
            startedComposer.L();
            startedComposer.K();
            startedComposer.K();
            startedComposer.K();
            startedComposer.K();
            startedComposer.L();
            startedComposer.K();
            startedComposer.K();
            // This spacer and the type label come after the closing run, not before it. Moving
            // them above it changes which layout they join.
            androidx.activity.l_2.f(d1_2.k(companion, spacing), startedComposer, 6);
            String typeText = isPublic ? "P\u00fablica" : "Privada";
            n1.i_2 typeModifier = d1_2.l(androidx.activity.k_2.y(androidx.activity.k_2.l(companion,
                    c0_2.e(com.valritro.uanlapp.R.color.gray_200, startedComposer, 0), w0.g_2.a(4)), 6, 2), null, false, 3);
            Object typeMarker = q_2.a;
            h3_2.b(typeText, typeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, startedComposer.l(m3_2.a_5).d, startedComposer, 0,
                    0, 32764);
            n0.k_2.a(startedComposer);
        }
        // y() can return null. In that case no Restart is registered for this card.
        x1_2 scope = startedComposer.y();
        if (scope != null) {
            // Recomposes this card with the same arguments
            final class Restart extends Lambda<Unit> implements Function2<c1.h_2, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(c1.h_2 nextComposer, Integer nextChanged) {
                    nextChanged.intValue();
                    // changed | 1 sets bit 0, and dirty starts from changed, so bit 0 survives the
                    // 46811 mask. A replayed card therefore never takes the skip branch.
                    LockerCardKt.LockerCard(name, isPublic, availableCount, navigate, isBlocked, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
