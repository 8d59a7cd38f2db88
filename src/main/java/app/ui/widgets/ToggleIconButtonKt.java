package app.ui.widgets;

import androidx.activity.k_2;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.q0_2;

import c1.h_2;
import c1.x1_2;
import c1.z1_2;

import g2.d0_2;

import kotlin.Unit;

import n0.n_2;

import n1.i_2;

import p0.s_2;

import r0.m_2;

import s0.d1_2;

import s1.r_2;

import w0.g_2;

import w1.t_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import xk.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z0.g1_2;

public final class ToggleIconButtonKt {
    /**
     * Icon toggle whose background is checkedTint or uncheckedTint. flags bits 0, 4 and 5 default
     * modifier, checkedTint and uncheckedTint. Each parameter owns a 3-bit slot in dirty: modifier
     * 14, checked 112, onCheckedChange 896, icon 7168, checkedTint 57344, uncheckedTint 458752.
     */
    public static final void ToggleIconButton(i_2 modifier, final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, final w1.c_2 icon, long checkedTint, long uncheckedTint, h_2 parentComposer, final int changed, final int flags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Intrinsics.checkNotNullParameter(icon, "icon");
        h_2 composer = parentComposer.r(1385433266);
        // Only the modifier slot sets 6 when defaulted. Otherwise, if the caller left a slot at
        // zero, it gets 4 when O() reports a difference and 2 when not.
        int modifierDefault = flags & 1;
        i_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.O(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((flags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.c(checked) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.O(onCheckedChange) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.O(icon) ? 2048 : 1024;
        }
        // Tint slots skip the flags check first. A defaulted tint is marked 8192 or 65536 here,
        // then cleared below.
        if ((57344 & changed) == 0) {
            dirty |= (flags & 16) == 0 && composer.j(checkedTint) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= (flags & 32) == 0 && composer.j(uncheckedTint) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 plus the low and high bit of all six slots. 74898 is 2 in every slot
        // (2, 16, 128, 1024, 8192, 65536). The body is skipped only when every parameter compares
        // equal, bit 0 is clear and u() is true.
        if ((374491 & dirty) == 74898 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            // With bit 0 set, as Restart always passes, and E() false, the tints captured last run
            // are kept rather than read again.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.A();
                if ((flags & 16) != 0) {
                    // -57345 is ~57344. Clearing the slot stops later code from treating the tint
                    // as given by the caller.
                    dirty &= -57345;
                }
                if ((flags & 32) != 0) {
                    dirty &= -458753;
                }
            } else {
                // i_2.a_2.d replaces modifier only when flags bit 0 asked for the default.
                currentModifier = modifierDefault != 0 ? i_2.a_2.d : currentModifier;
                if ((flags & 16) != 0) {
                    checkedTint = composer.l(z0.p_2.a_5).h();
                    dirty &= -57345;
                }
                if ((flags & 32) != 0) {
                    uncheckedTint = r_2.a(composer.l(z0.p_2.a_5).g(), 0.6f, 0.0f, 0.0f, 0.0f, 14);
                    dirty &= -458753;
                }
            }
            // Final copy for CheckIcon, which reads the icon slot from it.
            final int resolvedDirty = dirty;
            composer.M();
            // interactionSource is created only when f() returns the empty marker. Later runs
            // reuse the stored instance.
            composer.e(-492369756);
            Object f = composer.f();
            Object empty = h_2.a_2.b;
            if (f == empty) {
                f = new m_2();
                composer.G(f);
            }
            composer.K();
            r0.l_2 interactionSource = (r0.l_2) f;
            i_2 backgroundModifier = k_2.l(d1_2.h(currentModifier, 24), checked ? checkedTint : uncheckedTint, g_2.a);
            g_2.class.getClass();
            composer.e(511388516);
            boolean changedCheckedChange = composer.O(onCheckedChange);
            // ToggleAction captures checked, so it is rebuilt when checked or onCheckedChange
            // differ. A stale instance would send the old inverse.
            boolean changedChecked = composer.O(Boolean.valueOf(checked)) | changedCheckedChange;
            Object obj = composer.f();
            if (changedChecked || obj == empty) {
                final class ToggleAction extends Lambda implements Function0 {
                    ToggleAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // The button keeps no state of its own. The caller must pass the new value
                        // back, or the background and icon never change.
                        onCheckedChange.invoke(!checked);
                        return Unit.INSTANCE;
                    }
                }
                obj = new ToggleAction();
                composer.G(obj);
            }
            composer.K();
            i_2 clickableModifier = s_2.c(backgroundModifier, interactionSource, null, false, null, null, (Function0) obj, 28);
            n1.a_2 alignment = n1.a_2.a_3.c;
            composer.e(733328855);
            d0_2 measurePolicy = s0.g_2.d(alignment, false, composer, 6);
            composer.e(-1323940314);
            b3.b_2 density = composer.l(q0_2.e_4);
            b3.j_2 layoutDirection = composer.l(q0_2.k_3);
            a2_2 viewConfiguration = composer.l(q0_2.o_3);
            i2.f_2.a_2 nodeCompanion = i2.f_2.r;
            Function0<i2.f_2> nodeFactory = i2.f_2.a_2.b_5;
            Function3<z1_2<i2.f_2>, h_2, Integer, Unit> boxContent = g2.s_2.a(clickableModifier);
            // throw null raises NullPointerException, so this branch never falls through.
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
            // Icon shown only while the button is checked
            final class CheckIcon extends Lambda implements Function3 {
                CheckIcon() {
                    super(3);
                }

                @Override
                public Object invoke(Object receiver, Object receiverComposer, Object receiverChanged) {
                    n0.g_2 visibilityScope = (n0.g_2) receiver;
                    h_2 iconComposer = (h_2) receiverComposer;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    long tint = r_2.e;
                    i_2 iconModifier = d1_2.h(i_2.a_2.d, 16);
                    w1.c_2 imageVector = icon;
                    // >> 9 & 14 moves the icon slot (7168) into the first slot. 3504 is 48 + 384 +
                    // 3072, setting 6 in the next three slots.
                    int iconChanged = resolvedDirty >> 9 & 14 | 3504;
                    Intrinsics.checkNotNullParameter(imageVector, "imageVector");
                    iconComposer.e(-800853103);
                    g1_2.a(t_2.b(imageVector, iconComposer, iconChanged & 14), "Checked", iconModifier, tint, iconComposer,
                            iconChanged & 112 | 8 | iconChanged & 896 | iconChanged & 7168, 0);
                    iconComposer.K();
                    return Unit.INSTANCE;
                }
            }
            // checked drives the icon's visibility. >> 3 & 14 moves checked's slot (112) into the
            // first slot.
            n0.f_2.b(checked, null, n0.q_2.a(null, 0.0f, 3), n0.q_2.b(null, 0.0f, 3), null,
                    (Function3) g.b_2.z(composer, 56158228, true, new CheckIcon()), composer, resolvedDirty >> 3 & 14 | 199040, 18);
            n0.k_2.a(composer);
        }
        x1_2 scope = composer.y();
        if (scope != null) {
            // Resolved values are captured, so a restart reuses defaults already chosen.
            final i_2 restartModifier = currentModifier;
            final long restartCheckedTint = checkedTint;
            final long restartUncheckedTint = uncheckedTint;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object receiver, Object receiverChanged) {
                    h_2 restartComposer = (h_2) receiver;
                    // Passes the caller's changed with bit 0 forced, not dirty. Default slots are
                    // rebuilt from flags.
                    ToggleIconButton(restartModifier, checked, onCheckedChange, icon, restartCheckedTint, restartUncheckedTint, restartComposer, changed | 1, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
