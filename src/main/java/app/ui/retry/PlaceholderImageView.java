package app.ui.retry;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.q0_2;

import b3.j_2;

import app.ui.button.FilledButtonKt;

import c1.d_2;
import c1.h1_2;
import c1.h_2;
import c1.q_2;
import c1.x1_2;
import c1.z1_2;

import d2.c0_2;

import g2.a1_2;
import g2.d0_2;
import g2.s_2;

import i2.f_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.n_2;

import n1.i_2;

import s0.d1_2;
import s0.g_2;
import s0.i1_2;
import s0.m_2;

import s1.r_2;

import app.theme.TypographyDefaults;

import v1.c_2;

import z0.g1_2;
import z0.h3_2;

public final class PlaceholderImageView {

    /**
     * Draws a centred placeholder image, a message and, only when a retry callback is present, a
     * button. In defaultMask, bit 1 defaults the modifier, 2 the image, 4 the text and 8 the
     * callback. A defaulted callback is null, so no button is drawn.
     */
    public static final void showPlaceholderImage(i_2 modifier, int placeholderRes, String rawText, Function0<Unit> onRetry, h_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        h_2 composer2 = composer.r(78365007);
        Object obj = q_2.a;
        // Collect which parameters changed or fall back to their defaults
        int modifierMask = defaultMask & 1;
        i_2 currentModifier;
        // A defaulted modifier is flagged 6, so its value is never compared against the composer.
        if (modifierMask != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer2.O(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x70) == 0) {
            int resFlag;
            // A defaulted image is recorded as unchanged (16), because the value the caller passed
            // is replaced later.
            if ((defaultMask & 2) == 0 && composer2.i(placeholderRes)) {
                resFlag = 32;
            } else {
                resFlag = 16;
            }
            dirty |= resFlag;
        }
        String text;
        if ((changed & 0x380) == 0) {
            int textFlag;
            if ((defaultMask & 4) == 0) {
                text = rawText;
                if (composer2.O(rawText)) {
                    textFlag = 256;
                } else {
                    textFlag = 128;
                }
            } else {
                text = rawText;
                textFlag = 128;
            }
            dirty |= textFlag;
        } else {
            text = rawText;
        }
        int onRetryMask = defaultMask & 8;
        Function0<Unit> retry;
        if (onRetryMask != 0) {
            dirty |= 0xc00;
            retry = onRetry;
        } else if ((changed & 0x1c00) == 0) {
            retry = onRetry;
            dirty |= composer2.O(onRetry) ? 2048 : 1024;
        } else {
            retry = onRetry;
        }
        // 1170 is 2+16+128+1024, so drawing is skipped only when all four slots read "same" and
        // the composer allows skipping.
        if ((dirty & 0x16db) == 1170 && composer2.u()) {
            composer2.A();
        } else {
            composer2.q();
            // With bit 0 of changed set and E() false, the values from the earlier run are kept.
            // Only the dirty bits of defaulted parameters are cleared, so stale comparisons cannot
            // mark them changed.
            if ((changed & 1) != 0 && !composer2.E()) {
                composer2.A();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierMask != 0) {
                    currentModifier = i_2.a_2.d;
                }
                if ((defaultMask & 2) != 0) {
                    placeholderRes = com.valritro.uanlapp.R.drawable.ic_placeholder;
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    text = c0_2.x(com.valritro.uanlapp.R.string.something_went_wrong, composer2, 0);
                    dirty &= ~0x380;
                }
                if (onRetryMask != 0) {
                    retry = null;
                }
            }
            composer2.M();
            r_2.a_2 colorCompanion = r_2.b_5;
            i_2 boxModifier = k_2.m(currentModifier, r_2.e, null, 2);
            n1.a_2 center = n1.a_2.a_3.c;
            composer2.e(733328855);
            d0_2 boxMeasurePolicy = g_2.d(center, false, composer2, 6);
            composer2.e(-1323940314);
            h1_2<b3.b_2> localDensity = q0_2.e_4;
            b3.b_2 density = composer2.l(localDensity);
            h1_2<j_2> localLayoutDirection = q0_2.k_3;
            j_2 layoutDirection = composer2.l(localLayoutDirection);
            h1_2<a2_2> localViewConfiguration = q0_2.o_3;
            a2_2 viewConfiguration = composer2.l(localViewConfiguration);
            f_2.a_2 nodeCompanion = f_2.r;
            Objects.requireNonNull(nodeCompanion);
            Function0<f_2> constructor = f_2.a_2.b_5;
            Function3<z1_2<f_2>, h_2, Integer, Unit> materializerOf = s_2.a(boxModifier);
            // Nodes may only be emitted under a d_2 applier. Any other applier ends in k_2.t() and
            // a thrown NullPointerException.
            if (!(composer2.w() instanceof d_2)) {
                k_2.t();
                throw null;
            }
            composer2.t();
            // A new node is built only while inserting. Otherwise the existing node is reused and
            // only updated.
            if (composer2.n()) {
                composer2.P(constructor);
            } else {
                composer2.F();
            }
            // The box node receives its measure policy, density, layout direction and view
            // configuration in that order.
            n_2.a(composer2, composer2, "composer", nodeCompanion);
            Function2<f_2, d0_2, Unit> setMeasurePolicy = f_2.a_2.e_4;
            v8.a_2.s(composer2, boxMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<f_2, b3.b_2, Unit> setDensity = f_2.a_2.d_4;
            v8.a_2.s(composer2, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<f_2, j_2, Unit> setLayoutDirection = f_2.a_2.f;
            v8.a_2.s(composer2, layoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function2<f_2, a2_2, Unit> setViewConfiguration = f_2.a_2.g;
            z1_2 skippableUpdater = z0.b_2.a(composer2, viewConfiguration, setViewConfiguration, composer2, "composer", composer2);
            Integer zero = 0;
            ((j1.b_2) (Object) materializerOf).J(skippableUpdater, composer2, zero);
            composer2.e(2058660585);
            composer2.e(-2137368960);
            n1.a_2.b_2 verticalAlignment = n1.a_2.a_3.h;
            composer2.e(-483455358);
            i_2 placeholderModifier = i_2.a_2.d;
            s0.d_2 arrangement = s0.d_2.a;
            // The column lays out its children with the horizontal alignment n1.a_2.a_3.h.
            d0_2 columnMeasurePolicy = m_2.a(s0.d_2.c, verticalAlignment, composer2, 48);
            composer2.e(-1323940314);
            b3.b_2 columnDensity = composer2.l(localDensity);
            j_2 columnLayoutDirection = composer2.l(localLayoutDirection);
            a2_2 columnViewConfiguration = composer2.l(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            Function3<z1_2<f_2>, h_2, Integer, Unit> materializerOf2 = s_2.a(placeholderModifier);
            if (!(composer2.w() instanceof d_2)) {
                k_2.t();
                throw null;
            }
            composer2.t();
            if (composer2.n()) {
                composer2.P(constructor);
            } else {
                composer2.F();
            }
            composer2.v();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(composer2, columnMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(composer2, columnDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(composer2, columnLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            v8.a_2.s(composer2, columnViewConfiguration, setViewConfiguration);
            composer2.h();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            z1_2 skippableUpdater2 = new z1_2<>(composer2);
            Integer zero2 = 0;
            ((j1.b_2) (Object) materializerOf2).J(skippableUpdater2, composer2, zero2);
            composer2.e(2058660585);
            composer2.e(-1163856341);
            // Shifts the image slot into the callee's first slot. For example, an unchanged 16
            // becomes 2.
            c_2 painterResource = b2.d_2.t(placeholderRes, composer2, dirty >> 3 & 0xe);
            long backgroundColor = c0_2.e(com.valritro.uanlapp.R.color.gray_placeholder, composer2, 0);
            g1_2.a(painterResource, null, d1_2.h(k_2.A(placeholderModifier, 0.0F, 0.0F, 0.0F, 25, 7), 100), backgroundColor, composer2, 440, 0);
            s2.j_2 poppinsFamily = TypographyDefaults.poppinsFamily;
            // Shifts the text slot into the callee's first slot. For example, a changed 256
            // becomes 4.
            h3_2.b(text, null, 0L, a1_2.o(16), null, null, poppinsFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer2,
                    dirty >> 6 & 0xe | 0x180c00, 0, 65462);
            // Spacer of 20 between the message and the button.
            l_2.f(d1_2.h(placeholderModifier, 20), composer2, 6);
            if (retry != null) {
                n1.a_2.c_2 centerHorizontally = n1.a_2.a_3.f;
                Intrinsics.checkNotNullParameter(placeholderModifier, "<this>");
                Intrinsics.checkNotNullParameter(centerHorizontally, "align");
                i1_2 buttonModifier;
                if (Intrinsics.areEqual(centerHorizontally, centerHorizontally)) {
                    buttonModifier = d1_2.c;
                } else if (Intrinsics.areEqual(centerHorizontally, n1.a_2.a_3.e)) {
                    buttonModifier = d1_2.d;
                } else {
                    buttonModifier = d1_2.a(centerHorizontally, false);
                }
                placeholderModifier.C0(buttonModifier);
                composer2.e(1157296644);
                boolean retryChanged = composer2.O(retry);
                Object rememberedClick = composer2.f();
                // The click wrapper is rebuilt only when retry changes or the slot holds
                // h_2.a_2.b. Otherwise the stored wrapper is reused, so the button receives the
                // same instance.
                if (retryChanged || rememberedClick == h_2.a_2.b) {
                    Function0 retryAction = retry;
                    // Click handler remembered for as long as the retry callback stays the same
                    final class RetryClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            retryAction.invoke();
                            return Unit.INSTANCE;
                        }

                        public RetryClick() {
                            super(0);
                        }
                    }
                    rememberedClick = new RetryClick();
                    composer2.G(rememberedClick);
                }
                composer2.K();
                Function0 onClick = (Function0) rememberedClick;
                RetryContentCache retryContentCache = RetryContentCache.INSTANCE;
                // Every button shares the cached label content from RetryContentCache.
                FilledButtonKt.FilledButton(buttonModifier, onClick, false, null, RetryContentCache.cachedComposable, composer2, 24582, 12);
            }
            // Groups close in reverse of their opening. Each K ends an e() group and each L ends a
            // node begun by t(). Adding or removing a start needs a matching end here, or the
            // composer's group stack goes out of step.
            composer2.K();
            composer2.K();
            composer2.L();
            composer2.K();
            composer2.K();
            composer2.K();
            composer2.K();
            composer2.L();
            composer2.K();
            composer2.K();
        }
        // y() may return null. In that case no restart lambda is registered.
        x1_2 endRestartGroup = composer2.y();
        if (endRestartGroup != null) {
            // The restart captures the values already resolved here, including any defaults that
            // were filled in.
            i_2 restartModifier = currentModifier;
            int restartRes = placeholderRes;
            String restartText = text;
            Function0 restartRetry = retry;
            // Runs this composable again when its restart scope is recomposed
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object p1, Object p2) {
                    h_2 restartComposer = (h_2) p1;
                    ((Number) p2).intValue();
                    // Setting bit 0 of changed makes the rerun keep the captured values instead of
                    // resolving the defaults again, even though defaultMask still marks them.
                    PlaceholderImageView.showPlaceholderImage(restartModifier, restartRes, restartText, restartRetry, restartComposer, changed | 1, defaultMask);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
