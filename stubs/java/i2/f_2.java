package i2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name that the first commit's decompiled Compose code reads
 * ComposeUiNode.Companion and its node constructor and setters by, as statics (r, and a_2's
 * fields); it hands them on from ComposeUiNode.Companion.
 */
public final class f_2 {

    public static final ComposeUiNode.Companion r = ComposeUiNode.Companion;

    private f_2() {
    }

    public static final class a_2 {
        public static final Function0<ComposeUiNode> b_5 = ComposeUiNode.Companion.getConstructor();
        public static final Function2<ComposeUiNode, Density, Unit> d_4 = ComposeUiNode.Companion.getSetDensity();
        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<ComposeUiNode, LayoutDirection, Unit> f = ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2<ComposeUiNode, ViewConfiguration, Unit> g = ComposeUiNode.Companion.getSetViewConfiguration();

        private a_2() {
        }
    }
}
