package app.domain.lockers;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.q0_2;

import c1.h1_2;
import c1.x1_2;
import c1.z1_2;

import com.valritro.uanlapp.R;

import d2.c0_2;

import g2.d0_2;

import n2.y_2;

import p0.n1_2;

import s0.d1_2;
import s0.m0_2;
import s0.x0_2;

import z0.h3_2;
import z0.m3_2;

public final class LockerCardKt {

    /**
     * Draws one locker row: icon, name and section, then a colored status badge. Tapping anywhere
     * on the card calls onClick.
     */
    public static final void LockerCard(String name, String section, String status, xk.a_2<lk.p_2> onClick, c1.h_2 parentComposer, int changed) {
        yk.j_2.f(name, "name");
        yk.j_2.f(section, "section");
        yk.j_2.f(status, "status");
        yk.j_2.f(onClick, "onClick");
        c1.h_2 composer = parentComposer.r(921223262);
        Object runtimeMarker = c1.q_2.a;
        // Each argument owns three bits of changed: name bits 1–3 (mask 14), section 4–6 (112),
        // status 7–9 (896), onClick 10–12 (7168). When a slot is zero, O() fills it: true gives 4
        // and false gives 2, shifted to the slot. For example, O(section) false adds 16.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.O(name) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.O(section) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.O(status) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.O(onClick) ? 2048 : 1024;
        }
        int dirtyFlags = dirty;
        // 5851 keeps the low two bits of each slot plus bit 12, and 1170 is 2 in every slot (2 +
        // 16 + 128 + 1024). So A() replaces the body only when every slot holds 2, bit 12 is clear
        // and u() is true.
        if ((dirtyFlags & 5851) != 1170 || !composer.u()) {
            n1.i_2 modifier = n1.i_2.a_2.d;
            // 8 is the card's corner radius and also the badge padding below. 12 is both the inner
            // padding and the width of the spacer after the icon.
            float smallSpacing = 8;
            n1.i_2 cardBackground = androidx.activity.k_2.m(androidx.activity.l_2.m(modifier, w0.g_2.a(smallSpacing)),
                    c0_2.e(R.color.gray_100, composer, 0), null, 2);
            float padding = 12;
            n1.i_2 paddedCard = d1_2.f(androidx.activity.k_2.x(cardBackground, padding), 0.0F, 1);
            composer.e(1157296644);
            boolean invalid = composer.O(onClick);
            Object clickAction = composer.f();
            // A new OnClickAction is built and stored with G() only when O(onClick) is true or f()
            // returns c1.h_2.a_2.b. Otherwise the action from f() is reused.
            if (invalid || clickAction == c1.h_2.a_2.b) {
                final class OnClickAction extends yk.k_2 implements xk.a_2 {
                    @Override
                    public Object D() {
                        onClick.D();
                        return lk.p_2.a;
                    }

                    public OnClickAction() {
                        super(0);
                    }
                }
                clickAction = new OnClickAction();
                composer.G(clickAction);
            }
            composer.K();
            n1.i_2 clickableCard = p0.s_2.d(paddedCard, false, null, null, (xk.a_2) clickAction, 7);
            n1.a_2.c_2 centerVertically = n1.a_2.a_3.f;
            composer.e(693286680);
            s0.d_2 arrangements = s0.d_2.a;
            s0.d_2.c_2 horizontalArrangement = s0.d_2.b;
            d0_2 rowMeasurePolicy = x0_2.a(horizontalArrangement, centerVertically, composer, 48);
            composer.e(-1323940314);
            h1_2<b3.b_2> localDensity = q0_2.e_4;
            b3.b_2 density = composer.l(localDensity);
            h1_2<b3.j_2> localLayoutDirection = q0_2.k_3;
            b3.j_2 layoutDirection = composer.l(localLayoutDirection);
            h1_2<a2_2> localViewConfiguration = q0_2.o_3;
            a2_2 viewConfiguration = composer.l(localViewConfiguration);
            i2.f_2.a_2 nodeCompanion = i2.f_2.r;
            xk.a_2<i2.f_2> nodeFactory = i2.f_2.a_2.b_5;
            xk.q_2<z1_2<i2.f_2>, c1.h_2, Integer, lk.p_2> materializer = g2.s_2.a(clickableCard);
            // throw null raises NullPointerException if k_2.t() returns, so nothing below runs
            // unless w() is a c1.d_2. The same check is repeated for the inner row and for the
            // column.
            if (!(composer.w() instanceof c1.d_2)) {
                androidx.activity.k_2.t();
                throw null;
            }
            composer.t();
            if (composer.n()) {
                composer.P(nodeFactory);
            } else {
                composer.F();
            }
            n0.n_2.a(composer, composer, "composer", nodeCompanion);
            xk.p_2<i2.f_2, d0_2, lk.p_2> setMeasurePolicy = i2.f_2.a_2.e_4;
            v8.a_2.s(composer, rowMeasurePolicy, setMeasurePolicy);
            xk.p_2<i2.f_2, b3.b_2, lk.p_2> setDensity = i2.f_2.a_2.d_4;
            v8.a_2.s(composer, density, setDensity);
            xk.p_2<i2.f_2, b3.j_2, lk.p_2> setLayoutDirection = i2.f_2.a_2.f;
            v8.a_2.s(composer, layoutDirection, setLayoutDirection);
            xk.p_2<i2.f_2, a2_2, lk.p_2> setViewConfiguration = i2.f_2.a_2.g;
            z1_2 rowUpdater = z0.b_2.a(composer, viewConfiguration, setViewConfiguration, composer, "composer", composer);
            ((j1.b_2) (Object) materializer).J(rowUpdater, composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            // 2 & 2 is 2, so fill is always true. The weight 1.0 is above zero, so the check below
            // passes with this constant.
            boolean fill = (2 & 2) != 0;
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = new StringBuilder().append("invalid weight ").append(1.0F)
                        .append("; must be greater than zero").toString();
                throw new IllegalArgumentException(message.toString());
            }
            m0_2 weightModifier = new m0_2(1.0F, fill, e1_2$a.e);
            modifier.C0(weightModifier);
            composer.e(693286680);
            d0_2 innerRowMeasurePolicy = x0_2.a(horizontalArrangement, n1.a_2.a_3.e, composer, 0);
            composer.e(-1323940314);
            b3.b_2 innerDensity = composer.l(localDensity);
            b3.j_2 innerLayoutDirection = composer.l(localLayoutDirection);
            a2_2 innerViewConfiguration = composer.l(localViewConfiguration);
            xk.q_2<z1_2<i2.f_2>, c1.h_2, Integer, lk.p_2> innerMaterializer = g2.s_2.a(weightModifier);
            if (!(composer.w() instanceof c1.d_2)) {
                androidx.activity.k_2.t();
                throw null;
            }
            composer.t();
            if (composer.n()) {
                composer.P(nodeFactory);
            } else {
                composer.F();
            }
            composer.v();
            v8.a_2.s(composer, innerRowMeasurePolicy, setMeasurePolicy);
            v8.a_2.s(composer, innerDensity, setDensity);
            v8.a_2.s(composer, innerLayoutDirection, setLayoutDirection);
            v8.a_2.s(composer, innerViewConfiguration, setViewConfiguration);
            composer.h();
            z1_2 innerUpdater = new z1_2<>(composer);
            ((j1.b_2) (Object) innerMaterializer).J(innerUpdater, composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            n1_2.a(b2.d_2.t(R.drawable.locker_icon, composer, 0), "Locker icon", d1_2.k(modifier, 32), null, null, 0.0F, null, composer, 440, 120);
            androidx.activity.l_2.f(d1_2.h(modifier, padding), composer, 6);
            composer.e(-483455358);
            d0_2 columnMeasurePolicy = s0.m_2.a(s0.d_2.c, n1.a_2.a_3.g, composer, 0);
            composer.e(-1323940314);
            b3.b_2 columnDensity = composer.l(localDensity);
            b3.j_2 columnLayoutDirection = composer.l(localLayoutDirection);
            a2_2 columnViewConfiguration = composer.l(localViewConfiguration);
            xk.q_2<z1_2<i2.f_2>, c1.h_2, Integer, lk.p_2> columnMaterializer = g2.s_2.a(modifier);
            if (!(composer.w() instanceof c1.d_2)) {
                androidx.activity.k_2.t();
                throw null;
            }
            composer.t();
            if (composer.n()) {
                composer.P(nodeFactory);
            } else {
                composer.F();
            }
            composer.v();
            v8.a_2.s(composer, columnMeasurePolicy, setMeasurePolicy);
            v8.a_2.s(composer, columnDensity, setDensity);
            v8.a_2.s(composer, columnLayoutDirection, setLayoutDirection);
            v8.a_2.s(composer, columnViewConfiguration, setViewConfiguration);
            composer.h();
            z1_2 columnUpdater = new z1_2<>(composer);
            ((j1.b_2) (Object) columnMaterializer).J(columnUpdater, composer, 0);
            composer.e(2058660585);
            composer.e(-1163856341);
            Object nameMarker = c1.q_2.a;
            // dirtyFlags & 14 forwards the name slot's bits along with the name text.
            h3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer.l(m3_2.a_5).b_5, composer,
                    dirtyFlags & 14, 0, 32766);
            long sectionColor = c0_2.e(R.color.lockers_gray_soft, composer, 0);
            n1.i_2 sectionModifier = d1_2.k(modifier, 120);
            Object sectionMarker = c1.q_2.a;
            // dirtyFlags >> 3 & 14 moves the section slot (bits 4–6) down into the first slot, and
            // 48 is ORed in. For example, section bits worth 16 become 2.
            h3_2.b(section, sectionModifier, sectionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer.l(m3_2.a_5).i, composer,
                    dirtyFlags >> 3 & 14 | 48, 0, 32760);
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
            // Label shown for the locker status
            String statusText;
            // Matching is exact and case-sensitive, so any other value, including a differently
            // cased one, shows "Desconocido". This switch and the color switch below list the same
            // four keys and must change together.
            switch (status) {
                case "active":
                    statusText = "Activo";
                    break;
                case "expired":
                    statusText = "Expirado";
                    break;
                case "reserved":
                    statusText = "Reservado";
                    break;
                case "reservation_expired":
                    statusText = "Reservaci\u00f3n expirada";
                    break;
                default:
                    statusText = "Desconocido";
                    break;
            }
            n1.i_2 statusPadding = androidx.activity.k_2.A(modifier, 16, 0.0F, 0.0F, 0.0F, 14);
            // Badge color for the locker status
            long statusColor;
            // Each branch calls e() with its own key, and the single K() after the switch follows
            // whichever branch ran. "reservation_expired" shares red with "expired", and unknown
            // values share blue with "reserved".
            switch (status) {
                case "active":
                    composer.e(-1208388855);
                    statusColor = c0_2.e(R.color.lockers_green_soft, composer, 0);
                    break;
                case "expired":
                    composer.e(-1208388771);
                    statusColor = c0_2.e(R.color.lockers_red_soft, composer, 0);
                    break;
                case "reserved":
                    composer.e(-1208388688);
                    statusColor = c0_2.e(R.color.lockers_blue_soft, composer, 0);
                    break;
                case "reservation_expired":
                    composer.e(-1208388593);
                    statusColor = c0_2.e(R.color.lockers_red_soft, composer, 0);
                    break;
                default:
                    composer.e(-1208388516);
                    statusColor = c0_2.e(R.color.lockers_blue_soft, composer, 0);
                    break;
            }
            composer.K();
            n1.i_2 statusModifier = d1_2.l(androidx.activity.k_2.y(androidx.activity.k_2.l(statusPadding, statusColor, w0.g_2.a), smallSpacing, 2), null, false,
                    3);
            Object statusMarker = c1.q_2.a;
            y_2 statusStyle = composer.l(m3_2.a_5).j;
            h3_2.b(statusText, statusModifier, 0L, 0L, null, null, null, 0L, null, new y2.g_2(3), 0L, 0, false, 2, null, statusStyle, composer, 0, 3072, 24060);
            n0.k_2.a(composer);
        } else {
            composer.A();
        }
        x1_2 scope = composer.y();
        // An updater is registered only when y() returns a scope.
        if (scope != null) {
            // Recomposes this card with the same arguments
            final class LockerCardUpdater extends yk.k_2 implements xk.p_2 {
                @Override
                public Object h0(Object nextComposer, Object nextChanged) {
                    c1.h_2 recomposer = (c1.h_2) nextComposer;
                    // Passes the caller's original changed with bit 0 set, not the computed dirty
                    // flags.
                    LockerCardKt.LockerCard(name, section, status, onClick, recomposer, changed | 1);
                    return lk.p_2.a;
                }

                public LockerCardUpdater() {
                    super(2);
                }
            }
            scope.a(new LockerCardUpdater());
        }
    }

}
