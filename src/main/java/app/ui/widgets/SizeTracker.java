/*
 * Layout callback that copies the element's laid-out size into a shared state, which
 * ShimmerModifier reads to size its gradient and animation range.
 */
package app.ui.widgets;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Stores the measured size of the layout in the given state.
public final class SizeTracker extends Lambda implements Function1 {
    public final MutableState<IntSize> sizeState;

    public SizeTracker(MutableState<IntSize> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke(Object obj) {
        LayoutCoordinates receiver = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(receiver, "it");
        MutableState<IntSize> w0_2Var = this.sizeState;

        // The size arrives as a packed long and is boxed into IntSize before it is stored. Storing
        // it reruns composition readers of the state.
        long j = ComposeCalls.layoutSize(receiver);

        IntSize i_2Var = (IntSize) ComposeCalls.boxIntSize(j);
        w0_2Var.setValue(i_2Var);
        return Unit.INSTANCE;
    }
}
