package app.ui.widgets;

import b3.i_2;

import c1.w0_2;

import g2.p_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Stores the measured size of the layout in the given state.
public final class SizeTracker extends Lambda implements Function1 {
    public final w0_2<i_2> sizeState;

    public SizeTracker(w0_2<i_2> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke(Object obj) {
        p_2 receiver = (p_2) obj;
        Intrinsics.checkNotNullParameter(receiver, "it");
        w0_2<i_2> w0_2Var = this.sizeState;

        // The packed value from b() is stored unchanged. ShimmerModifier unpacks it with i_2.c and
        // i_2.b.
        long j = receiver.b();

        i_2 i_2Var = new i_2(j);
        // Each call replaces the stored size, even with an equal value.
        w0_2Var.setValue(i_2Var);
        return Unit.INSTANCE;
    }
}
