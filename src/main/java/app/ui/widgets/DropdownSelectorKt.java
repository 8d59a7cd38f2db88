package app.ui.widgets;

import androidx.activity.k_2;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.q0_2;

import c1.h_2;
import c1.w0_2;
import c1.x1_2;
import c1.z1_2;

import d2.c0_2;

import g2.d0_2;
import g2.s_2;

import java.util.List;

import kotlin.Unit;

import n0.n_2;

import n1.i_2;

import r0.m_2;

import s0.g_2;
import s0.s0_2;
import s0.y0_2;

import s1.p0_2;
import s1.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import xk.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z0.b2_2;
import z0.h3_2;

public final class DropdownSelectorKt {

    /**
     * Button showing selectedItem that opens a menu of items. flags bit 2 defaults modifier, bit 4
     * sets enabled to true. No dirty mask is built, so the body never skips.
     */
    public static final void DropdownSelector(final List<String> items, final Function1<? super String, Unit> onItemClick, i_2 modifier, final String selectedItem, boolean enabled, h_2 parentComposer, final int changed, final int flags) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        h_2 composer = parentComposer.r(-1691107279);
        i_2 currentModifier;
        if ((flags & 4) != 0) {
            currentModifier = i_2.a_2.d;
        } else {
            currentModifier = modifier;
        }
        if ((flags & 16) != 0) {
            enabled = true;
        }

        // expanded is created once, starting false. Only OpenMenu, CloseMenu and ItemClickAction
        // change it.
        composer.e(-492369756);
        Object h = composer.f();
        Object empty = h_2.a_2.b;
        if (h == empty) {
            h = v8.a_2.m(Boolean.FALSE, null, 2, null);
            composer.G(h);
        }
        composer.K();
        final w0_2<Boolean> expanded = (w0_2) h;
        composer.e(733328855);
        i_2.a_2 boxModifier = i_2.a_2.d;
        d0_2 measurePolicy = g_2.d(n1.a_2.a_3.b, false, composer, 0);
        composer.e(-1323940314);
        b3.b_2 density = composer.l(q0_2.e_4);
        b3.j_2 layoutDirection = composer.l(q0_2.k_3);
        a2_2 viewConfiguration = composer.l(q0_2.o_3);
        i2.f_2.a_2 nodeCompanion = i2.f_2.r;
        Function0<i2.f_2> nodeFactory = i2.f_2.a_2.b_5;
        Function3<z1_2<i2.f_2>, h_2, Integer, Unit> boxContent = s_2.a(boxModifier);
        if (!(composer.w() instanceof c1.d_2)) {
            k_2.t();
            throw null;
        }
        composer.t();
        if (composer.n()) {
            composer.P(nodeFactory);
        } else {
            composer.F();
        }
        n_2.a(composer, composer, "composer", nodeCompanion);
        v8.a_2.s(composer, measurePolicy, i2.f_2.a_2.e_4);
        v8.a_2.s(composer, density, i2.f_2.a_2.d_4);
        v8.a_2.s(composer, layoutDirection, i2.f_2.a_2.f);
        z1_2 skippableUpdater = z0.b_2.a(composer, viewConfiguration, i2.f_2.a_2.g, composer, "composer", composer);
        boxContent.invoke(skippableUpdater, composer, 0);
        composer.e(2058660585);
        composer.e(-2137368960);
        z0.i_2 colors = z0.j_2.a.a(c0_2.e(com.valritro.uanlapp.R.color.gray_100, composer, 0), 0L, 0L, 0L, composer, 32768, 14);

        composer.e(1157296644);
        boolean expandedChanged = composer.O(expanded);
        Object actionH = composer.f();
        // OpenMenu is rebuilt only when the expanded instance differs, which the remembered state
        // normally never does.
        if (expandedChanged || actionH == empty) {
            final class OpenMenu extends Lambda implements Function0 {
                OpenMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    DropdownSelectorKt.setExpanded(expanded, true);
                    return Unit.INSTANCE;
                }
            }
            actionH = new OpenMenu();
            composer.G(actionH);
        }
        composer.K();
        Function0 actionFinal = (Function0) actionH;

        final class SelectedText extends Lambda implements Function3 {
            SelectedText() {
                super(3);
            }

            @Override
            public Object invoke(Object receiver, Object receiverComposer, Object receiverChanged) {
                y0_2 rowScope = (y0_2) receiver;
                h_2 receiver2 = (h_2) receiverComposer;
                int textChanged = ((Number) receiverChanged).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((textChanged & 81) == 16 && receiver2.u()) {
                    receiver2.A();
                } else {
                    // (changed >> 9) & 14 moves selectedItem's slot (7168, fourth parameter) into
                    // the text's first slot.
                    h3_2.b(selectedItem, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, receiver2, (changed >> 9) & 14, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
        j1.a_2 finalContent = g.b_2.z(composer, 856590393, true, new SelectedText());
        // 805306368 is 6 << 27, the content slot. (changed >> 3) & 112 moves modifier from 896 to
        // 112. (changed >> 6) & 896 moves enabled from 57344 to 896.
        int buttonChanged = 805306368 | ((changed >> 3) & 112) | ((changed >> 6) & 896);

        Intrinsics.checkNotNullParameter(actionFinal, "onClick");
        Intrinsics.checkNotNullParameter(finalContent, "content");
        composer.e(-1776134358);
        composer.e(-492369756);
        Object hh = composer.f();
        if (hh == empty) {
            hh = new m_2();
            composer.G(hh);
        }
        composer.K();
        r0.l_2 interactionSource = (r0.l_2) hh;

        w0.a_2 shape2 = composer.l(b2_2.a_5).a;
        composer.e(-2091313033);
        float borderThickness2 = z0.j_2.e;
        long borderColor2 = r_2.a(composer.l(z0.p_2.a_5).g(), 0.12f, 0.0f, 0.0f, 0.0f, 14);
        p0.p_2 borderStroke2 = new p0.p_2(borderThickness2, new p0_2(borderColor2, null), null);
        composer.K();
        s0_2 elevation2 = z0.j_2.b;

        // The masks add up to buttonChanged with only bits 0 and 31 dropped.
        z0.n_2.a(actionFinal, currentModifier, enabled, interactionSource, null, shape2, borderStroke2, colors, elevation2, (Function3) finalContent, composer,
                buttonChanged & 14 | buttonChanged & 112 | buttonChanged & 896 | buttonChanged & 7168 | 57344 & buttonChanged
                | 458752 & buttonChanged | 3670016 & buttonChanged | 29360128 & buttonChanged | 234881024 & buttonChanged
                | buttonChanged & 1879048192, 0);

        composer.K();
        // The menu shows only while expanded is true. Choosing an item or dismissing the menu sets
        // it false.
        boolean isExpanded = (Boolean) expanded.getValue();
        composer.e(1157296644);
        boolean dismissChanged = composer.O(expanded);
        Object dismissH = composer.f();
        if (dismissChanged || dismissH == empty) {
            final class CloseMenu extends Lambda implements Function0 {
                CloseMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    DropdownSelectorKt.setExpanded(expanded, false);
                    return Unit.INSTANCE;
                }
            }
            dismissH = new CloseMenu();
            composer.G(dismissH);
        }
        composer.K();
        final class MenuItems extends Lambda implements Function3 {
            MenuItems() {
                super(3);
            }

            @Override
            public Object invoke(Object receiver, Object receiverComposer, Object receiverChanged) {
                s0.n_2 columnScope = (s0.n_2) receiver;
                h_2 receiver2 = (h_2) receiverComposer;
                int menuChanged = ((Number) receiverChanged).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((menuChanged & 81) == 16 && receiver2.u()) {
                    receiver2.A();
                } else {
                    // One entry per string, in list order. An empty list gives an empty menu.
                    // Duplicate strings give separate entries with equal actions.
                    for (String item : items) {
                        receiver2.e(1618982084);
                        // Each item's action is rebuilt when onItemClick, that item or expanded
                        // differs, so entries never share a stale item.
                        boolean combinedChanged = receiver2.O(onItemClick) | receiver2.O(item) | receiver2.O(expanded);
                        Object state = receiver2.f();
                        if (combinedChanged || state == h_2.a_2.b) {
                            state = new ItemClickAction(onItemClick, item, expanded);
                            receiver2.G(state);
                        }
                        receiver2.K();
                        z0.h_2.b((Function0) state, null, false, null, null,
                                (Function3) g.b_2.z(receiver2, 1803207974, true, new MenuItemText(item)), receiver2, 196608, 30);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        z0.h_2.a(isExpanded, (Function0) dismissH, null, 0L, null, (Function3) g.b_2.z(composer, -1211741383, true, new MenuItems()), composer,
                196608, 28);

        // These closers mirror, in reverse order, the e(), e(), t(), e(), e() openings made around
        // the box. Keep both sides in step.
        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();
        x1_2 resultingComposition = composer.y();
        if (resultingComposition != null) {
            final i_2 restartModifier = currentModifier;
            final boolean restartEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object receiver, Object receiverChanged) {
                    h_2 restartComposer = (h_2) receiver;
                    // Resolved modifier and enabled are reused. changed | 1 sets bit 0 on restart.
                    DropdownSelectorKt.DropdownSelector(items, onItemClick, restartModifier, selectedItem, restartEnabled, restartComposer, changed | 1, flags);
                    return Unit.INSTANCE;
                }
            }
            resultingComposition.a(new Restart());
        }
    }

    /**
     * Every write to expanded in this file goes through here.
     */
    public static final void setExpanded(w0_2<Boolean> state, boolean value) {
        Boolean valueOf = Boolean.valueOf(value);
        state.setValue(valueOf);
    }
}
