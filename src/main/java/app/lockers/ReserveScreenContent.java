/*
 * Composable content that lays out two buttons side by side for the reserve screen. The first,
 * colored from R.color.blue and R.color.white, runs NavigateAction, which launches the cancel
 * coroutine with the navigate callback; the second, colored from a gray value and
 * R.color.gray_200, runs ClearActionB, which calls clearProcessing. Both buttons take weight 1
 * with fill in RowScopeInstance, so they split the width equally, with an element built from
 * spacing 8 between them. The composer is driven directly: groups are started, the layout node is
 * created or reused, and the buttons are emitted inside it.
 */
package app.lockers;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.q0_2;

import c1.q_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import d2.c0_2;

import androidx.compose.ui.layout.MeasurePolicy;
import g2.s_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.d1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import s0.x0_2;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.graphics.Color;

import app.ui.widgets.ComposeCalls;
import app.ui.widgets.ComposeCallsReserve;

public final class ReserveScreenContent extends Lambda implements Function2 {
    /**
     * Passed into a new NavigateAction and ClearActionB on every composition that is not skipped,
     * so the buttons always act on the current view model and callback.
     */
    public final LockersReserveViewModel viewModel;
    public final Function0<Unit> navigate;

    public ReserveScreenContent(LockersReserveViewModel viewModel, Function0<Unit> navigate) {
        super(2);
        this.viewModel = viewModel;
        this.navigate = navigate;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips the row when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object composerMarker = q_2.a;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier filledModifier = d1_2.f(baseModifier, 0.0F, 1);
            // Plain float values for the modifier calls below; 8 is also reused for the element
            // between the buttons and for each button's PaddingValues, so changing it changes all
            // three.
            float outerPadding = 24;
            Modifier horizontalPadded = androidx.activity.k_2.z(filledModifier, outerPadding, 0.0F, 2);
            float spacing = 8;
            Modifier paddedModifier = androidx.activity.k_2.A(horizontalPadded, 0.0F, spacing, 0.0F, outerPadding, 5);
            LockersReserveViewModel viewModel = this.viewModel;
            Function0<Unit> navigate = this.navigate;
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Built from start arrangement and top alignment, then handed with density, layout
            // direction and view configuration to the node setup below.
            MeasurePolicy measurePolicy = x0_2.a(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composer's
            // current values at this point of composition.
            Density density = composer.consume(q0_2.e_4);
            LayoutDirection layoutDirection = composer.consume(q0_2.k_3);
            ViewConfiguration viewConfiguration = composer.consume(q0_2.o_3);
            Objects.requireNonNull(i2.f_2.r);
            Function0<ComposeUiNode> constructor = i2.f_2.a_2.b_5;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = s_2.a(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.activity.k_2.t();
                throw null;
            }
            // On first composition (inserting) a new node is created from the constructor; on
            // later passes the existing node is reused with useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v8.a_2.s(composer, measurePolicy, i2.f_2.a_2.e_4);
            v8.a_2.s(composer, density, i2.f_2.a_2.d_4);
            v8.a_2.s(composer, layoutDirection, i2.f_2.a_2.f);
            SkippableUpdater updater = z0.b_2.a(composer, viewConfiguration, i2.f_2.a_2.g, composer, "composer", composer);
            Integer index = 0;
            materializer.invoke(updater, composer, index);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // Primary colors come from the R.color.blue and R.color.white resources, resolved
            // through this composer on each composition.
            ButtonColors primaryColors = ComposeCalls.buttonColors(c0_2.e(R.color.blue, composer, 0),
                    c0_2.e(R.color.white, composer, 0), 0L, 0L, composer, 32768, 12);
            // Weight 1 with fill true on both buttons splits the remaining width evenly between
            // them.
            Modifier primaryModifier = rowScope.weight(baseModifier, 1.0F, true);
            float noPadding = 0;
            PaddingValues primaryPadding = androidx.activity.k_2.d(spacing, noPadding);
            // Clicking launches the cancel coroutine through the view model and navigate callback
            // captured here.
            NavigateAction navigateAction = new NavigateAction(viewModel, navigate);
            LockerComposables buttonContents = LockerComposables.INSTANCE;
            ButtonKt.Button(navigateAction, primaryModifier, false, null, null, null, null, primaryColors, primaryPadding, LockerComposables.sureButtonLabel, composer, 905969664, 124);
            // Element built from spacing 8 and emitted between the two buttons.
            androidx.activity.l_2.f(d1_2.k(baseModifier, spacing), composer, 6);
            Color.Companion colorCompanion = Color.Companion;
            // Secondary colors use ComposeCallsReserve.gray() and the R.color.gray_200 resource.
            ButtonColors secondaryColors = ComposeCalls.buttonColors(ComposeCallsReserve.gray(), c0_2.e(R.color.gray_200, composer, 0), 0L, 0L, composer, 32774, 12);
            Modifier secondaryModifier = rowScope.weight(baseModifier, 1.0F, true);
            PaddingValues secondaryPadding = androidx.activity.k_2.d(spacing, noPadding);
            // The secondary button's click only calls clearProcessing through ClearActionB and
            // does not navigate.
            ButtonKt.Button(new ClearActionB(viewModel), secondaryModifier, false, null, null, null, null, secondaryColors, secondaryPadding, LockerComposables.keepButtonLabel, composer, 905969664, 124);
            n0.k_2.a(composer);
        }
        return Unit.INSTANCE;
    }
}
