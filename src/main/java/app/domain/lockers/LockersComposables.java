/*
 * Defines two shared composable lambdas for the lockers screens. reserveTitle draws the
 * reserve-locker title from a string resource. loadingItem draws a full-width, rounded, shimmering
 * placeholder followed by a spacer, and has the signature of a lazy list item. Each field wraps a
 * singleton Lambda through composableLambdaInstance with a fixed key and false as its tracked
 * flag. Because the fields are static, the same wrapper object is used wherever a field is read.
 */
package app.domain.lockers;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.widgets.ComposeCalls;
import app.ui.widgets.ShimmerModifier;

import com.valritro.uanlapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LockersComposables {

    public static final LockersComposables INSTANCE = new LockersComposables();

    /**
     * The key 1253562953 identifies this lambda to the composer. The double cast only narrows the
     * raw type returned by composableLambdaInstance.
     */
    public static Function2<Composer, Integer, Unit> reserveTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1253562953,
            false, TitleContent.INSTANCE);

    /**
     * The four parameters are the item scope, the item index, the composer and the changed bits,
     * matching PlaceholderItemContent.invoke.
     */
    public static Function4<LazyItemScope, Integer, Composer, Integer, Unit> loadingItem = (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-2036528066,
            false, PlaceholderItemContent.INSTANCE);

    // Title text of the reserve locker screen
    public static final class TitleContent extends Lambda implements Function2 {
        public static final TitleContent INSTANCE = new TitleContent();

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // 0xb is 1011 in binary, so a result of 2 means bit 1 is set and bits 0 and 3 are
            // clear. Only then, and only if the composer is skipping, is the title skipped
            // instead of drawn.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Object runtimeMarker = ComposerKt.getInvocation();
                // The title comes from the reserve_locker_title resource. It is drawn in the
                // typography's button style, with 48 passed as its changed bits.
                String title = StringResources_androidKt.stringResource(R.string.reserve_locker_title, composer, 0);
                TextStyle titleStyle = composer.consume(TypographyKt.getLocalTypography()).getButton();
                ComposeCalls.text(title, ComposeCalls.padding(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, null, titleStyle, composer, 48, 0, 32764);
            }
            return kotlin.Unit.INSTANCE;
        }

        public TitleContent() {
            // 2 matches the two arguments invoke takes.
            super(2);
        }
    }

    // Loading list item: a rounded placeholder box followed by a spacer
    public static final class PlaceholderItemContent extends Lambda implements Function4 {
        public static final PlaceholderItemContent INSTANCE = new PlaceholderItemContent();

        @Override
        public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // 0x281 is bits 0, 7 and 9, so a result of 128 means bit 7 is set and bits 0 and 9 are
            // clear. Only then, and only if the composer is skipping, is the item skipped. The
            // scope and index are never read, so every placeholder looks the same.
            if ((changed & 0x281) == 128 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Object runtimeMarker = ComposerKt.getInvocation();
                Modifier.Companion modifier = Modifier.Companion;
                // Each placeholder is 90 high and fills the list width.
                Modifier sizedBox = SizeKt.fillMaxWidth(ComposeCalls.height(modifier, 90), 1.0F);
                // The same 8 is also the height of the trailing spacer, the way 90 is the box's.
                float cornerRadius = 8;
                Modifier clippedBox = ClipKt.clip(sizedBox, ComposeCalls.roundedCornerShape(cornerRadius));
                // ShimmerModifier.INSTANCE is the factory that composed applies on top of the
                // clipped box, with no inspector info.
                BoxKt.Box(ComposedModifierKt.composed(clippedBox, InspectableValueKt.getNoInspectorInfo(), ShimmerModifier.INSTANCE), composer, 0);
                SpacerKt.Spacer(ComposeCalls.height(modifier, cornerRadius), composer, 6);
            }
            return kotlin.Unit.INSTANCE;
        }

        public PlaceholderItemContent() {
            // 4 matches the four arguments invoke takes.
            super(4);
        }
    }

}
