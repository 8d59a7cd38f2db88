/*
 * Builds a shimmer background as a composed Modifier: invoke takes the receiver modifier and a
 * composer, remembers a size state, and paints a moving three-color linear gradient behind the
 * element. The size starts at zero, and SizeTracker, attached through onGloballyPositioned, writes
 * the laid-out size into that same state. That write reruns invoke, so the animation range and the
 * gradient's end follow the element's width and height. An infinite transition repeats a 1000 ms
 * fast-out-slow-in tween, restarting each pass, from minus twice the width to twice the width.
 */
package app.ui.widgets;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.InspectableValueKt;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.RepeatMode;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class ShimmerModifier extends Lambda implements Function3 {
    /**
     * One shared instance is enough, because all per-use state lives in the composer's remembered
     * slots and none lives in the object.
     */
    public static final ShimmerModifier INSTANCE = new ShimmerModifier();

    public ShimmerModifier() {
        super(3); // Número de parámetros del Function3: modifier, composer, flags
    }

    // Getter de ayuda para el tamaño
    public static final long getSize(MutableState<IntSize> size) {
        // Each call reads the state again, and a read during composition makes invoke rerun when
        // SizeTracker stores a new size.
        return ComposeCalls.unboxIntSize(size.getValue());
    }

    @Override 
    public Object invoke(Object receiver, Object composerArg, Object num) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
        Composer composer3 = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");

        composer3.startReplaceableGroup(93668088);

        composer3.startReplaceableGroup(-492369756);
        Object size = composer3.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        if (size == emptyValue) {
            // A zero size on the first run gives width 0, so both ends of the range are 0 and the
            // band stands still until layout reports a size.
            size = SnapshotStateKt.mutableStateOf(ComposeCalls.boxIntSize(0L), SnapshotStateKt.structuralEqualityPolicy());
            composer3.updateRememberedValue(size);
        }
        composer3.endReplaceableGroup();
        MutableState size2 = (MutableState) size;

        composer3.startReplaceableGroup(-840193660);
        InfiniteTransition transition2 = InfiniteTransitionKt.rememberInfiniteTransition(null, composer3, 0, 1);
        composer3.endReplaceableGroup();
        // With a width of 300, x is -600 and x2 is 600, so each pass sweeps the band from well
        // left of the element to well right of it.
        float x = (float) -2 * ComposeCalls.intSizeWidth(getSize(size2));
        float x2 = (float) 2 * ComposeCalls.intSizeWidth(getSize(size2));

        // Restart mode jumps back to x after each pass instead of reversing.
        TweenSpec infiniteTweenAnimationSpec = AnimationSpecKt.tween(1000, 0, EasingKt.getFastOutSlowInEasing());
        RepeatMode repeatMode = RepeatMode.Restart;

        Intrinsics.checkNotNullParameter(infiniteTweenAnimationSpec, "animation");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        InfiniteRepeatableSpec infiniteRepeatableSpec = ComposeCalls.infiniteRepeatable(infiniteTweenAnimationSpec, repeatMode);

        Intrinsics.checkNotNullParameter(transition2, "<this>");
        Intrinsics.checkNotNullParameter(infiniteRepeatableSpec, "animationSpec");

        InfiniteTransition infiniteTransition = transition2;

        composer3.startReplaceableGroup(469472752);
        Float startXValue = x;
        Float endXValue = x2;
        TwoWayConverter typeConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

        Intrinsics.checkNotNullParameter(infiniteTransition, "<this>");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(infiniteRepeatableSpec, "animationSpec");

        // Built once with the first range; later runs hand it the current x and x2.
        State animatable2 = InfiniteTransitionKt.animateValue(infiniteTransition, startXValue, endXValue, typeConverter, infiniteRepeatableSpec, null, composer3, 0, 16);

        composer3.endReplaceableGroup();

        // Color list for the shimmering effect.
        List listOf = CollectionsKt.listOf(new Object[]{
            ComposeCalls.boxColor(ColorKt.Color(4293980400L)),
            ComposeCalls.boxColor(ColorKt.Color(4292072403L)),
            ComposeCalls.boxColor(ColorKt.Color(4293980400L))
        });

        // The gradient runs from (v, 0) to (v + width, height), a diagonal band one width across.
        // At v = -600 with width 300, it ends at x = -300, left of the element.
        long offset = OffsetKt.Offset(((Number) animatable2.getValue()).floatValue(), 0.0f);
        long offset2 = OffsetKt.Offset(((Number) animatable2.getValue()).floatValue() + ComposeCalls.intSizeWidth(getSize(size2)),
                ComposeCalls.intSizeHeight(getSize(size2)));

        Intrinsics.checkNotNullParameter(listOf, "colors");
        Brush linearGradient = ComposeCalls.linearGradient(listOf, offset, offset2);

        Shape shape = RectangleShapeKt.getRectangleShape();
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(linearGradient, "brush");
        Intrinsics.checkNotNullParameter(shape, "shape");

        // Create a shimmering background and track the children size.
        Function1 inspectorInfo = InspectableValueKt.getNoInspectorInfo();
        // The background uses a rectangle shape at full 1.0 alpha.
        androidx.compose.ui.Modifier newModifier = BackgroundKt.background(modifier, linearGradient, shape, 1.0f);

        composer3.startReplaceableGroup(1157296644);
        boolean sizeChanged = composer3.changed(size2);
        Object sizeTracker = composer3.rememberedValue();
        // The tracker is rebuilt only when a different state object arrives; since the state is
        // remembered once, one tracker normally serves every run.
        if (sizeChanged || sizeTracker == emptyValue) {
            sizeTracker = new SizeTracker(size2);
            composer3.updateRememberedValue(sizeTracker);
        }
        composer3.endReplaceableGroup();

        androidx.compose.ui.Modifier trackedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(newModifier, (Function1) sizeTracker);

        // Closes the group opened at the start of invoke; this is the only return path, so the
        // group is always closed.
        composer3.endReplaceableGroup();
        return trackedModifier;
    }
}
