/*
 * Holds the shimmer placeholder row that is shown while the lockers sections load.
 * SectionItemContent draws one full-width, rounded, shimmering box followed by a spacer. The
 * static initializer wraps its single instance in a composable lambda stored in sectionItemLambda,
 * which LockersListContentLambda passes to LazyListScope.items for each placeholder row.
 */
package lockers.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.ShimmerModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.widgets.ComposeCalls;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.ComposedModifierKt;

public final class LockersComposables {
    public static final LockersComposables INSTANCE = null;
    public static Function4<LazyItemScope, Integer, Composer, Integer, Unit> sectionItemLambda;


    // Placeholder row shown while the sections are loading
    public static final class SectionItemContent extends Lambda implements Function4 {
        public static final SectionItemContent INSTANCE = new SectionItemContent();

        public SectionItemContent() {
            super(4);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            LazyItemScope lazyItemScope = (LazyItemScope) obj;
            ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changed = ((Number) obj4).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
            // The row is drawn unless the changed flags mark the inputs as unchanged and the
            // composer allows skipping. The item index is not used, so every placeholder row looks
            // the same.
            if (((changed & 641) != 128) || !composer.getSkipping()) {
                Modifier.Companion modifier = Modifier.Companion;
                // The box is full width at height 90 and is clipped with roundedCornerShape(8)
                // before the shimmer modifier is added through composed, so the shimmer is drawn
                // inside the rounded clip.
                Modifier placeholder = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.height(modifier, 90), 1.0F);
                float spacing = 8;
                Modifier clipped = ClipKt.clip(placeholder, ComposeCalls.roundedCornerShape(spacing));
                Intrinsics.checkNotNullParameter(clipped, "<this>");
                androidx.compose.foundation.layout.BoxKt.Box(ComposedModifierKt.composed(clipped, InspectableValueKt.getNoInspectorInfo(), ShimmerModifier.INSTANCE), composer, 0);
                // A spacer of size 8 after each box separates consecutive placeholder rows.
                SpacerKt.Spacer(ComposeCalls.size(modifier, spacing), composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    static {
        // Built once, when the class loads, so every loading list shares this composable lambda.
        // The false argument marks it as untracked.
        sectionItemLambda = (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(110173322, false, SectionItemContent.INSTANCE);
    }
}
