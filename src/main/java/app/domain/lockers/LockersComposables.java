package app.domain.lockers;

import com.valritro.uanlapp.R;

import d2.c0_2;

import n2.y_2;

import s0.d1_2;

import z0.h3_2;
import z0.m3_2;

public final class LockersComposables {

    public static final LockersComposables INSTANCE = new LockersComposables();

    /**
     * Built once when the class loads and shared by every caller; the int passed to g.b_2.A is
     * fixed per lambda and differs between the title and the loading item.
     */
    public static xk.p_2<c1.h_2, Integer, lk.p_2> reserveTitle = (xk.p_2<c1.h_2, Integer, lk.p_2>) (xk.p_2) g.b_2.A(1253562953,
            false, TitleContent.INSTANCE);

    public static xk.r_2<t0.f_2, Integer, c1.h_2, Integer, lk.p_2> loadingItem = (xk.r_2<t0.f_2, Integer, c1.h_2, Integer, lk.p_2>) (xk.r_2) g.b_2.A(-2036528066,
            false, PlaceholderItemContent.INSTANCE);

    // Title text of the reserve locker screen
    public static final class TitleContent extends yk.k_2 implements xk.p_2 {
        public static final TitleContent INSTANCE = new TitleContent();

        @Override
        public Object h0(Object composerArg, Object changedArg) {
            c1.h_2 composer = (c1.h_2) composerArg;
            // 0xb is 1011 in binary, so a result of 2 means bit 1 is set and bits 0 and 3 are
            // clear. Only then, and only if u() is true, does A() run instead of drawing the
            // title.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.u()) {
                composer.A();
            } else {
                Object runtimeMarker = c1.q_2.a;
                String title = c0_2.x(R.string.reserve_locker_title, composer, 0);
                y_2 titleStyle = composer.l(m3_2.a_5).k;
                int modifierMarker = n1.i_2.t;
                h3_2.b(title, androidx.activity.k_2.A(n1.i_2.a_2.d, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, null, titleStyle, composer, 48, 0, 32764);
            }
            return lk.p_2.a;
        }

        public TitleContent() {
            // 2 matches the two arguments h0 takes.
            super(2);
        }
    }

    // Loading list item: a rounded placeholder box followed by a spacer
    public static final class PlaceholderItemContent extends yk.k_2 implements xk.r_2 {
        public static final PlaceholderItemContent INSTANCE = new PlaceholderItemContent();

        @Override
        public Object P(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
            c1.h_2 composer = (c1.h_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // 0x281 is 512 + 128 + 1, so the test passes only with bit 7 set and bits 0 and 9
            // clear.
            if ((changed & 0x281) == 128 && composer.u()) {
                composer.A();
            } else {
                Object runtimeMarker = c1.q_2.a;
                int modifierMarker = n1.i_2.t;
                n1.i_2.a_2 modifier = n1.i_2.a_2.d;
                n1.i_2 sizedBox = d1_2.f(d1_2.g(modifier, 90), 0.0F, 1);
                // The same 8 is also passed to d1_2.g for the trailing spacer, the way 90 is
                // passed for the box.
                float cornerRadius = 8;
                n1.i_2 clippedBox = androidx.activity.l_2.m(sizedBox, w0.g_2.a(cornerRadius));
                s0.g_2.a(n1.h_2.b(clippedBox, null, ug.f_2.e, 1), composer, 0);
                androidx.activity.l_2.f(d1_2.g(modifier, cornerRadius), composer, 6);
            }
            return lk.p_2.a;
        }

        public PlaceholderItemContent() {
            // 4 matches the four arguments P takes.
            super(4);
        }
    }

}
