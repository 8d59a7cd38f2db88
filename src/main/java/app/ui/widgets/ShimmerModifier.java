package app.ui.widgets;

import androidx.activity.l_2;
import androidx.compose.ui.platform.e1_2$a;

import b3.i_2;

import c1.h0_2;
import c1.h_2;
import c1.w0_2;

import java.util.List;

import o0.b1_2;
import o0.c0_2;
import o0.c1_2;
import o0.d0_2;
import o0.e0_2;
import o0.e1_2;
import o0.g0_2;
import o0.l0_2;

import s1.m0_2;
import s1.r_2;
import s1.z_2;

import kotlin.jvm.functions.Function1;
import xk.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gradient background that sweeps along one axis, scaled by the last size SizeTracker stored.
 */
public final class ShimmerModifier extends Lambda implements Function3 {
    public static final ShimmerModifier INSTANCE = new ShimmerModifier();

    public ShimmerModifier() {
        super(3); // Número de parámetros del Function3: modifier, composer, flags
    }

    // Getter de ayuda para el tamaño
    public static final long getSize(w0_2<i_2> size) {
        return size.getValue().a;
    }

    @Override 
    public Object invoke(Object receiver, Object composerArg, Object num) {
        n1.i_2 modifier = (n1.i_2) receiver;
        h_2 composer3 = (h_2) composerArg;
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");

        composer3.e(93668088);

        composer3.e(-492369756);
        Object size = composer3.f();
        Object emptyValue = h_2.a_2.b;
        if (size == emptyValue) {
            // Starts at i_2(0L). Until SizeTracker writes, x and x2 are both 0 and the sweep does
            // not move.
            size = v8.a_2.m(new i_2(0L), null, 2, null);
            composer3.G(size);
        }
        composer3.K();
        w0_2 size2 = (w0_2) size;

        composer3.e(-840193660);
        composer3.e(-492369756);
        Object transition = composer3.f();
        if (transition == emptyValue) {
            transition = new d0_2();
            composer3.G(transition);
        }
        composer3.K();
        d0_2 transition2 = (d0_2) transition;

        transition2.a(composer3, 8);
        composer3.K();
        // The range spans -2 to 2 times i_2.c of the stored size. With c = 300 it runs from -600
        // to 600.
        float x = (float) -2 * i_2.c(getSize(size2));
        float x2 = (float) 2 * i_2.c(((i_2) size2.getValue()).a);

        // Restart begins every pass again at startXValue.
        b1_2 infiniteTweenAnimationSpec = l_2.I(1000, 0, null, 6);
        l0_2 repeatMode = l0_2.Restart;

        Intrinsics.checkNotNullParameter(infiniteTweenAnimationSpec, "animation");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        c0_2 infiniteRepeatableSpec = new c0_2<>(infiniteTweenAnimationSpec, repeatMode, 0, null);

        Intrinsics.checkNotNullParameter(transition2, "<this>");
        Intrinsics.checkNotNullParameter(infiniteRepeatableSpec, "animationSpec");

        d0_2 infiniteTransition = transition2;

        composer3.e(469472752);
        Float startXValue = x;
        Float endXValue = x2;
        c1_2 typeConverter = e1_2.c(yk.f_2.a);

        Intrinsics.checkNotNullParameter(infiniteTransition, "<this>");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(infiniteRepeatableSpec, "animationSpec");

        composer3.e(-1695411770);
        composer3.e(-492369756);
        Object animatable = composer3.f();
        if (animatable == emptyValue) {
            // Built once with the first range. e0_2 receives the current x and x2 on every later
            // run.
            animatable = infiniteTransition.new a_2<>(startXValue, endXValue, typeConverter, infiniteRepeatableSpec);
            composer3.G(animatable);
        }
        composer3.K();
        d0_2.a_2 animatable2 = (d0_2.a_2) animatable;

        h0_2.d(new e0_2(startXValue, animatable2, endXValue, infiniteRepeatableSpec), composer3, 0);

        h0_2.a(animatable2, new g0_2(infiniteTransition, animatable2), composer3, 6);

        composer3.K();

        composer3.K();

        // Color list for the shimmering effect.
        List listOf = th.h_2.z(new r_2[]{
            new r_2(l_2.c(4293980400L)),
            new r_2(l_2.c(4292072403L)),
            new r_2(l_2.c(4293980400L))
        });

        // Start is (animated value, 0). The end adds i_2.c of the size and uses i_2.b. Value -600
        // with c = 300 gives an end at -300.
        long offset = v8.a_2.c(((Number) animatable2.getValue()).floatValue(), 0.0f);
        long offset2 = v8.a_2.c(((Number) animatable2.getValue()).floatValue() + i_2.c(((i_2) size2.getValue()).a),
                i_2.b(((i_2) size2.getValue()).a));

        Intrinsics.checkNotNullParameter(listOf, "colors");
        z_2 linearGradient = new z_2(listOf, null, offset, offset2, 0, null);

        m0_2 shape = s1.h0_2.a;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(linearGradient, "brush");
        Intrinsics.checkNotNullParameter(shape, "shape");

        // Create a shimmering background and track the children size.
        e1_2$a inspectorInfo = e1_2$a.e;
        n1.i_2 newModifier = modifier.C0(new p0.f_2(null, linearGradient, 1.0f, shape, inspectorInfo, 1));

        composer3.e(1157296644);
        boolean sizeChanged = composer3.O(size2);
        Object sizeTracker = composer3.f();
        // size2 is remembered, so SizeTracker is normally built only once.
        if (sizeChanged || sizeTracker == emptyValue) {
            sizeTracker = new SizeTracker(size2);
            composer3.G(sizeTracker);
        }
        composer3.K();

        n1.i_2 trackedModifier = v1.b_2.z(newModifier, (Function1) sizeTracker);

        composer3.K();
        return trackedModifier;
    }
}
