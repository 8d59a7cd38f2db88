package app.ui.button;

import androidx.activity.k_2;

import c1.h_2;
import c1.q_2;
import c1.x1_2;

import d2.c0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.i_2;

import s0.d1_2;
import s0.s0_2;
import s0.y0_2;

import w0.f_2;
import w0.g_2;

import z0.n_2;

public final class FilledButtonKt {

    /**
     * Bits in defaults select defaults: 1 modifier, 2 onClick, 4 enabled, 8 variant. content is
     * required: it is null-checked first and gets no replacement even with bit 16 set.
     */
    public static final void FilledButton(i_2 modifier, Function0<Unit> onClick, boolean enabled, ButtonVariant variant, Function2<? super h_2, ? super Integer, Unit> content,
                                          h_2 composer, int changed, int defaults) {
        int dirty;
        Function0<Unit> onClickValue;
        i_2 modifierValue;
        ButtonVariant variantValue;
        Intrinsics.checkNotNullParameter(content, "content");
        h_2 restartComposer = composer.r(681443910);
        Object composerState = q_2.a;
        // Compose change flags: each parameter takes 3 bits in "changed", and a set bit in "defaults" means the default is used
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 14) == 0) {
            modifierValue = modifier;
            dirty = changed | (restartComposer.O(modifier) ? 4 : 2);
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        // Each later parameter uses the same slot shifted left by 3: masks 14, 112, 896, 7168,
        // 57344.
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 48;
            onClickValue = onClick;
        } else if ((changed & 112) == 0) {
            onClickValue = onClick;
            dirty |= restartComposer.O(onClick) ? 32 : 16;
        } else {
            onClickValue = onClick;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(enabled) ? 256 : 128;
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 3072;
            variantValue = variant;
        } else if ((changed & 7168) == 0) {
            variantValue = variant;
            dirty |= restartComposer.O(variant) ? 2048 : 1024;
        } else {
            variantValue = variant;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.O(content) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and the outer two bits of every slot. 9362 is 2 in each slot
        // (2+16+128+1024+8192) with bit 0 clear. The restart at the end passes changed | 1, so
        // that path never skips here.
        if ((46811 & dirty) == 9362 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (modifierDefault != 0) {
                int modifierFlag = i_2.t;
                modifierValue = i_2.a_2.d;
            }
            if (onClickDefault != 0) {
                onClickValue = NoOpAction.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (variantDefault != 0) {
                variantValue = ButtonVariant.filledPrimary;
            }
            // A disabled button is drawn at half opacity
            i_2 buttonModifier = k_2.k(d1_2.d(modifierValue, Float.NaN, 36), !enabled ? 0.5f : 1.0f);
            s0_2 contentPadding = k_2.d(8, 2);
            f_2 shape = g_2.a;
            z0.j_2 buttonDefaults = z0.j_2.a;
            // Only ordinal 0 (filledPrimary) has a branch; the check below throws again for any
            // other variant.
            switch (variantValue.ordinal()) {
                case 0: {
                    long containerColor = c0_2.e(com.valritro.uanlapp.R.color.blue_700, restartComposer, 0);
                    restartComposer.e(-1582343602);
                    if (variantValue != ButtonVariant.filledPrimary) {
                        throw new NoWhenBranchMatchedException();
                    }
                    long contentColor = c0_2.e(com.valritro.uanlapp.R.color.white, restartComposer, 0);
                    restartComposer.K();
                    // dirty is reassigned above, so the local class needs this final copy to
                    // capture it.
                    final int contentFlags = dirty;
                    final class FilledButtonContent extends Lambda implements Function3 {
                        @Override
                        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            y0_2 rowScope = (y0_2) scopeArg;
                            h_2 contentComposer = (h_2) composerArg;
                            int contentChanged = ((Number) changedArg).intValue();
                            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                            // 81 is bit 0 plus bits 4 and 6, the outer bits of the second slot. 16
                            // means that slot holds the 2 pattern and bit 0 is clear.
                            if ((contentChanged & 81) == 16 && contentComposer.u()) {
                                contentComposer.A();
                            } else {
                                Object contentState = q_2.a;
                                // Moves content's slot (bits 13-15) down to the first slot, since
                                // content's first flag slot is its own. Example: 16384 >> 12 = 4,
                                // & 14 = 4.
                                content.invoke(contentComposer, Integer.valueOf((contentFlags >> 12) & 14));
                            }
                            return Unit.INSTANCE;
                        }

                        public FilledButtonContent() {
                            super(3);
                        }
                    }
                    // enabled stays in its slot (mask 896) because it is the third argument here
                    // too. onClick's bits shift down 3 into the first slot, e.g. 32 becomes 4.
                    n_2.a(onClickValue, buttonModifier, enabled, null, null, shape, null,
                            buttonDefaults.a(containerColor, contentColor, c0_2.e(com.valritro.uanlapp.R.color.blue, restartComposer, 0),
                                    c0_2.e(com.valritro.uanlapp.R.color.white, restartComposer, 0), restartComposer,
                                    32768, 0),
                            contentPadding, (Function3) g.b_2.z(restartComposer, -963939786, true,
                                    new FilledButtonContent()), restartComposer, (dirty & 896)
                                    | ((dirty >> 3) & 14) | 805306368, 88);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Reached from both branches, so a skipped body still registers the same restart.
        x1_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // Final copies for the local class, because enabled and the *Value locals may be
            // reassigned above.
            final i_2 finalModifier = modifierValue;
            final Function0<Unit> finalOnClick = onClickValue;
            final boolean finalEnabled = enabled;
            final ButtonVariant finalVariant = variantValue;
            // Recomposes the button with the same arguments
            final class FilledButtonUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    h_2 nextComposer = (h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changedArg is read but not used. The original changed and defaults are
                    // reused, so defaults are applied again on each restart.
                    FilledButton(finalModifier, finalOnClick, finalEnabled, finalVariant, content, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public FilledButtonUpdate() {
                    super(2);
                }
            }
            updateScope.a(new FilledButtonUpdate());
        }
    }
}
