/*
 * Holds Jetpack Compose content for the lockers screens as singleton Kotlin lambda objects, each
 * wrapped into a public static field at the end of the class. The Function2 lambdas take a
 * Composer and a changed-flags integer. The Function3 lambdas also take the RowScope that
 * ButtonKt.Button passes to its content. Every lambda either emits its content or, when the flags
 * and Composer.getSkipping allow, calls skipToGroupEnd. The three layout lambdas (cancel dialog
 * row, reserve column, locker details column) create or reuse a Row or Column node step by step,
 * and read other static label fields at composition time, so reassigning those fields changes what
 * the layouts show.
 */
package app.lockers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.q0_2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.valritro.uanlapp.R;

import d2.c0_2;

import androidx.compose.ui.layout.MeasurePolicy;
import g2.s_2;

import p0.n1_2;

import s0.d1_2;
import s0.x0_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.ui.widgets.ComposeCalls;
import app.ui.widgets.ComposeCallsReserve;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import z0.h3_2;
import z0.m3_2;

/**
 * Has no instance state: Instance and INSTANCE refer to the same object, and the content lives in
 * the nested static classes and static fields.
 */
public final class LockerComposables {

    /**
     * Created first during static initialization, because Java initializes static fields in
     * textual order; none of the content fields below read it.
     */
    public static final LockerComposables Instance = new LockerComposables();

    /** The name that the reserve screen reads the instance by. */
    public static final LockerComposables INSTANCE = Instance;

    /**
     * Content for the reserve-cancel title; its singleton is wrapped into reserveCancelTitle when
     * the class initializes.
     */
    public static final class CancelTitleContent extends Lambda implements Function2 {

        public static final CancelTitleContent INSTANCE = new CancelTitleContent();

        public CancelTitleContent() {
            // Arity 2 tells the Kotlin Lambda base class that it matches Function2's (composer,
            // changed) parameters.
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            // Emits the content unless the masked flags match and the composer is skipping. With
            // num = 2, (2 & 11) ^ 2 = 0, so the composer's skipping state decides. With num = 0,
            // the result is 2, so the text is always emitted.
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                // Shows the lockers_reserve_cancel string resource. Its style comes from getButton
                // on the value consumed from m3_2.a_5, so it follows whatever that composition
                // local provides at this point in the tree.
                h3_2.b(c0_2.x(R.string.lockers_reserve_cancel, composer2, 0), androidx.activity.k_2.A(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer2.consume(m3_2.a_5).getButton(), composer2, 48, 0, 32764);
            } else {
                // Skipping keeps the previously emitted content, and still closes the group so
                // that the composer's slot positions stay aligned.
                composer2.skipToGroupEnd();
            }
            // Returns Unit.INSTANCE, as Kotlin function types with a Unit result require of every
            // invoke.
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Button label content. It is a Function3 because ButtonKt.Button hands its content a RowScope
     * along with the composer and flags; it is wrapped into cancelButtonLabel.
     */
    public static final class CancelButtonContent extends Lambda implements Function3 {

        public static final CancelButtonContent INSTANCE = new CancelButtonContent();

        public CancelButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object num) {
            RowScope Button = (RowScope) scope;
            Composer composer2 = (Composer) composer;
            int intValue = ((Number) num).intValue();
            // Kotlin's parameter check rejects a null RowScope and names it $this$Button in the
            // exception.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
            // Same pattern as the two-argument lambdas, with different constants. With num = 16,
            // (16 & 81) ^ 16 = 0, so the composer's skipping state decides. With num = 17, the
            // result is 1 and the label is emitted.
            if (((intValue & 81) ^ 16) != 0 || !composer2.getSkipping()) {
                // The label is a literal in code, not a string resource, so resource-based
                // localization does not reach it.
                h3_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 6, 0, 65534);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Places a confirm button and a cancel button side by side in a Row node, driven directly
     * through the Composer API.
     */
    public static final class CancelDialogButtonsContent extends Lambda implements Function2 {

        public static final CancelDialogButtonsContent INSTANCE = new CancelDialogButtonsContent();

        public CancelDialogButtonsContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                Modifier.Companion modifier = Modifier.Companion;
                Modifier rowModifier = androidx.activity.k_2.x(d1_2.f(modifier, 0.0F, 1), 24);
                // Group keys must stay constant for this call site. Changing one makes the
                // composer treat the content as new and drop its remembered state.
                composer2.startReplaceableGroup(693286680);
                // The MeasurePolicy returned by x0_2.a is given start arrangement and top
                // alignment; it is stored on the node further down.
                MeasurePolicy measurePolicy = x0_2.a(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                // Density, LayoutDirection and ViewConfiguration are read from composition locals
                // before the node starts, so the node receives the values in force at this
                // position.
                Density density = composer2.consume(q0_2.e_4);
                LayoutDirection layoutDirection = composer2.consume(q0_2.k_3);
                ViewConfiguration viewConfiguration = composer2.consume(q0_2.o_3);
                Function0<ComposeUiNode> factory = i2.f_2.a_2.b_5;
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> layoutContent = s_2.a(rowModifier);
                // The node is only emitted when the composer's applier is an Applier.
                if (composer2.getApplier() instanceof Applier) {
                    composer2.startReusableNode();
                    // On first composition the node is created from factory. On recomposition the
                    // existing node is reused, so no second layout node appears.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer2, "composer");
                    // The measure policy, density and layout direction are each passed to v8.a_2.s
                    // with their own i2.f_2.a_2 key; the view configuration follows on the next
                    // call.
                    v8.a_2.s(composer2, measurePolicy, i2.f_2.a_2.e_4);
                    v8.a_2.s(composer2, density, i2.f_2.a_2.d_4);
                    v8.a_2.s(composer2, layoutDirection, i2.f_2.a_2.f);
                    // layoutContent, built from the row modifier by s_2.a, is invoked with the
                    // value z0.b_2.a builds from the composer and view configuration.
                    layoutContent.invoke(z0.b_2.a(composer2, viewConfiguration, i2.f_2.a_2.g, composer2, "composer", composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-678309503);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    // The confirm colors start from the blue and white color resources, passed to
                    // ComposeCalls.buttonColors.
                    ButtonColors confirmColors = ComposeCalls.buttonColors(c0_2.e(R.color.blue, composer2, 0), c0_2.e(R.color.white, composer2, 0), 0L, 0L, composer2, 32768, 12);
                    // Both buttons get weight 1 with fill true, so they split the row's leftover
                    // width equally. For example, if other children take 8 of 328 units, each
                    // button gets (328 - 8) / 2 = 160.
                    Modifier confirmModifier = rowScope.weight(modifier, 1.0F, true);
                    // UnitActionOne runs on click. confirmButtonLabel is read each time this
                    // composes, so reassigning that static field changes the label on the next
                    // composition.
                    ButtonKt.Button(UnitActionOne.INSTANCE, confirmModifier, false, null, null, null, null, confirmColors, null, LockerComposables.confirmButtonLabel, composer2, 805306374, 380);
                    androidx.activity.l_2.f(d1_2.k(modifier, 8), composer2, 6);
                    ButtonColors cancelColors = ComposeCalls.buttonColors(c0_2.e(R.color.lockers_orange, composer2, 0), c0_2.e(R.color.white, composer2, 0), 0L, 0L, composer2, 32768, 12);
                    Modifier cancelModifier = rowScope.weight(modifier, 1.0F, true);
                    // The cancel button mirrors the confirm one, with the lockers_orange color
                    // resource, UnitActionTwo as its action and cancelButtonLabel as its content.
                    ButtonKt.Button(UnitActionTwo.INSTANCE, cancelModifier, false, null, null, null, null, cancelColors, null, LockerComposables.cancelButtonLabel, composer2, 805306374, 380);
                    n0.k_2.a(composer2);
                } else {
                    androidx.activity.k_2.t();
                    throw null;
                }
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Cancellation question shown in the poppinsFamily font with ComposeCallsReserve.textAlignLeft
     * alignment. Unlike CancelQuestionContent, it passes no style from the m3_2.a_5 local.
     */
    public static final class CancelMessageBodyContent extends Lambda implements Function2 {

        public static final CancelMessageBodyContent INSTANCE = new CancelMessageBodyContent();

        public CancelMessageBodyContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                h3_2.b("¿Estás seguro de que quieres cancelar tu reservación?", null, 0L, 0L, null, null, app.theme.TypographyDefaults.poppinsFamily, 0L, null, ComposeCallsReserve.textAlignLeft(), 0L, 0, false, 0, null, null, composer2, 1572870, 0, 64958);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Label for sureButtonLabel; its style is body1 from the value consumed from m3_2.a_5.
     */
    public static final class ConfirmButtonContent extends Lambda implements Function3 {

        public static final ConfirmButtonContent INSTANCE = new ConfirmButtonContent();

        public ConfirmButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object num) {
            RowScope Button = (RowScope) scope;
            Composer composer2 = (Composer) composer;
            int intValue = ((Number) num).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
            if (((intValue & 81) ^ 16) != 0 || !composer2.getSkipping()) {
                h3_2.b("Estoy seguro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer2.consume(m3_2.a_5).getBody1(), composer2, 6, 0, 32766);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Label for keepButtonLabel, styled the same way as the ConfirmButtonContent label, with
     * body1.
     */
    public static final class KeepButtonContent extends Lambda implements Function3 {

        public static final KeepButtonContent INSTANCE = new KeepButtonContent();

        public KeepButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object num) {
            RowScope Button = (RowScope) scope;
            Composer composer2 = (Composer) composer;
            int intValue = ((Number) num).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
            if (((intValue & 81) ^ 16) != 0 || !composer2.getSkipping()) {
                h3_2.b("Conservar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer2.consume(m3_2.a_5).getBody1(), composer2, 6, 0, 32766);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Same question text as CancelMessageBodyContent, but styled with subtitle1 from m3_2.a_5 and
     * given no explicit font family.
     */
    public static final class CancelQuestionContent extends Lambda implements Function2 {

        public static final CancelQuestionContent INSTANCE = new CancelQuestionContent();

        public CancelQuestionContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                h3_2.b("¿Estás seguro de que quieres cancelar tu reservación?", null, 0L, 0L, null, null, null, 0L, null, ComposeCallsReserve.textAlignLeft(), 0L, 0, false, 0, null, composer2.consume(m3_2.a_5).getSubtitle1(), composer2, 6, 0, 32254);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Has the same arguments as ActiveCancelLabelContent; each feeds a different static field and
     * a different column layout.
     */
    public static final class ReserveCancelLabelContent extends Lambda implements Function2 {

        public static final ReserveCancelLabelContent INSTANCE = new ReserveCancelLabelContent();

        public ReserveCancelLabelContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                // Uses the lockers_reserve_cancel string that CancelTitleContent shows, but in
                // medium weight and poppinsFamily instead of the button style.
                h3_2.b(c0_2.x(R.string.lockers_reserve_cancel, composer2, 0), androidx.activity.k_2.A(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, FontWeight.Companion.getMedium(), app.theme.TypographyDefaults.poppinsFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 1769520, 0, 65436);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Reservation column: body text, QR image, hold-time text, a flexible gap and a cancel button.
     * It uses the same node creation steps as the cancel dialog row.
     */
    public static final class ReserveBodyContent extends Lambda implements Function2 {

        public static final ReserveBodyContent INSTANCE = new ReserveBodyContent();

        public ReserveBodyContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                Modifier.Companion modifier = Modifier.Companion;
                Modifier columnModifier = androidx.activity.k_2.y(modifier, 24, 32);
                composer2.startReplaceableGroup(-483455358);
                // The library column policy arranges children from the top and aligns them to the
                // start. Children that need centering use column.align instead.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                Density density = composer2.consume(q0_2.e_4);
                LayoutDirection layoutDirection = composer2.consume(q0_2.k_3);
                ViewConfiguration viewConfiguration = composer2.consume(q0_2.o_3);
                Function0<ComposeUiNode> factory = i2.f_2.a_2.b_5;
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> layoutContent = s_2.a(columnModifier);
                if (composer2.getApplier() instanceof Applier) {
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer2, "composer");
                    v8.a_2.s(composer2, measurePolicy, i2.f_2.a_2.e_4);
                    v8.a_2.s(composer2, density, i2.f_2.a_2.d_4);
                    v8.a_2.s(composer2, layoutDirection, i2.f_2.a_2.f);
                    layoutContent.invoke(z0.b_2.a(composer2, viewConfiguration, i2.f_2.a_2.g, composer2, "composer", composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-1163856341);
                    ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
                    h3_2.b(c0_2.x(R.string.lockers_reserve_body, composer2, 0), null, 0L, 0L, null, null, app.theme.TypographyDefaults.poppinsFamily, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null, null, composer2, 1572864, 0, 64958);
                    // The same spacing value sits above and below the QR image, so a change to it
                    // keeps the image evenly spaced.
                    float spacing = 16;
                    androidx.activity.l_2.f(d1_2.g(modifier, spacing), composer2, 6);
                    Painter qrPainter = PainterResources_androidKt.painterResource(R.drawable.ic_qr, composer2, 0);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // ColumnScope.align centers this child only, overriding the column's start
                    // alignment; 200 is passed to d1_2.h.
                    Modifier qrModifier = d1_2.h(column.align(modifier, horizontalAlignment), 200);
                    // cornerRadius feeds both w0.g_2.a and androidx.activity.k_2.x, keeping the
                    // two values in step.
                    float cornerRadius = 8;
                    n1_2.a(qrPainter, null, androidx.activity.k_2.x(androidx.activity.k_2.m(androidx.activity.l_2.m(qrModifier, w0.g_2.a(cornerRadius)), c0_2.e(R.color.gray_200, composer2, 0), null, 2), cornerRadius), null, null, 0.0F, null, composer2, 56, 120);
                    androidx.activity.l_2.f(d1_2.g(modifier, spacing), composer2, 6);
                    // The hold-time text is a literal in code, while the body text above comes
                    // from the lockers_reserve_body resource.
                    h3_2.b("Tu locker estará apartado hasta las 12:00", column.align(modifier, horizontalAlignment), 0L, 0L, null, null, app.theme.TypographyDefaults.poppinsFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 1572870, 0, 65468);
                    // A weight of 1 with fill true claims the column's leftover height for this
                    // element, so the button after it ends up below all remaining space.
                    androidx.activity.l_2.f(column.weight(modifier, 1.0F, true), composer2, 0);
                    Modifier buttonModifier = d1_2.f(modifier, 0.0F, 1);
                    // UnitActionThree is the click action. reserveCancelButtonLabel, read at
                    // composition time, supplies the button's content.
                    app.ui.button.FilledButtonKt.FilledButton(buttonModifier, UnitActionThree.INSTANCE, false, null, LockerComposables.reserveCancelButtonLabel, composer2, 24630, 12);
                    n0.k_2.a(composer2);
                } else {
                    androidx.activity.k_2.t();
                    throw null;
                }
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Label content for the active-locker cancel button, wrapped into activeCancelButtonLabel.
     */
    public static final class ActiveCancelLabelContent extends Lambda implements Function2 {

        public static final ActiveCancelLabelContent INSTANCE = new ActiveCancelLabelContent();

        public ActiveCancelLabelContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                h3_2.b(c0_2.x(R.string.lockers_reserve_cancel, composer2, 0), androidx.activity.k_2.A(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, FontWeight.Companion.getMedium(), app.theme.TypographyDefaults.poppinsFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 1769520, 0, 65436);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Column for an active locker: heading, section, info text, QR image, expiry text and a cancel
     * button. It repeats ReserveBodyContent's node steps, with two spacing values.
     */
    public static final class LockerDetailsContent extends Lambda implements Function2 {

        public static final LockerDetailsContent INSTANCE = new LockerDetailsContent();

        public LockerDetailsContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            if (((((Number) num).intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                Modifier.Companion modifier = Modifier.Companion;
                Modifier columnModifier = androidx.activity.k_2.y(modifier, 24, 32);
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                Density density = composer2.consume(q0_2.e_4);
                LayoutDirection layoutDirection = composer2.consume(q0_2.k_3);
                ViewConfiguration viewConfiguration = composer2.consume(q0_2.o_3);
                Function0<ComposeUiNode> factory = i2.f_2.a_2.b_5;
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> layoutContent = s_2.a(columnModifier);
                if (composer2.getApplier() instanceof Applier) {
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer2, "composer");
                    v8.a_2.s(composer2, measurePolicy, i2.f_2.a_2.e_4);
                    v8.a_2.s(composer2, density, i2.f_2.a_2.d_4);
                    v8.a_2.s(composer2, layoutDirection, i2.f_2.a_2.f);
                    layoutContent.invoke(z0.b_2.a(composer2, viewConfiguration, i2.f_2.a_2.g, composer2, "composer", composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-1163856341);
                    ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    h3_2.b("Locker #123", column.align(modifier, horizontalAlignment), 0L, 0L, null, FontWeight.Companion.getMedium(), app.theme.TypographyDefaults.poppinsFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 1769478, 0, 65436);
                    // smallSpacing is also the QR corner radius below, so changing it changes both
                    // the gap under the heading and the image corners.
                    float smallSpacing = 8;
                    androidx.activity.l_2.f(d1_2.g(modifier, smallSpacing), composer2, 6);
                    // The section line is colored with ComposeCallsReserve.gray and centered
                    // twice: by column.align and by textAlignCenter.
                    h3_2.b("Sección A", column.align(modifier, horizontalAlignment), ComposeCallsReserve.gray(), 0L, null, null, app.theme.TypographyDefaults.poppinsFamily, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null, null, composer2, 1573254, 0, 64952);
                    float largeSpacing = 16;
                    androidx.activity.l_2.f(d1_2.g(modifier, largeSpacing), composer2, 6);
                    h3_2.b(c0_2.x(R.string.lockers_active_info, composer2, 0), column.align(modifier, horizontalAlignment), 0L, 0L, null, null, app.theme.TypographyDefaults.poppinsFamily, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null, null, composer2, 1572864, 0, 64956);
                    androidx.activity.l_2.f(d1_2.g(modifier, largeSpacing), composer2, 6);
                    n1_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_qr, composer2, 0), null, androidx.activity.k_2.x(androidx.activity.k_2.m(androidx.activity.l_2.m(d1_2.h(column.align(modifier, horizontalAlignment), 200), w0.g_2.a(smallSpacing)), c0_2.e(R.color.gray_200, composer2, 0), null, 2), smallSpacing), null, null, 0.0F, null, composer2, 56, 120);
                    androidx.activity.l_2.f(d1_2.g(modifier, largeSpacing), composer2, 6);
                    h3_2.b("Activo hasta el 31 de diciembre de 2021 a las 12:00 pm", column.align(modifier, horizontalAlignment), 0L, 0L, null, null, app.theme.TypographyDefaults.poppinsFamily, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null, null, composer2, 1572870, 0, 64956);
                    // As in the reserve column, this weighted element takes the leftover height
                    // and pushes the cancel button after it.
                    androidx.activity.l_2.f(column.weight(modifier, 1.0F, true), composer2, 0);
                    Modifier buttonModifier = d1_2.f(modifier, 0.0F, 1);
                    // UnitActionFour and activeCancelButtonLabel belong to this screen, separate
                    // from the reserve column's action and label.
                    app.ui.button.FilledButtonKt.FilledButton(buttonModifier, UnitActionFour.INSTANCE, false, null, LockerComposables.activeCancelButtonLabel, composer2, 24630, 12);
                    n0.k_2.a(composer2);
                } else {
                    androidx.activity.k_2.t();
                    throw null;
                }
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * A plain Confirmar label with no style argument. It reaches the cancel dialog through
     * confirmButtonLabel.
     */
    public static final class ConfirmPlainButtonContent extends Lambda implements Function3 {

        public static final ConfirmPlainButtonContent INSTANCE = new ConfirmPlainButtonContent();

        public ConfirmPlainButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object num) {
            RowScope Button = (RowScope) scope;
            Composer composer2 = (Composer) composer;
            int intValue = ((Number) num).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
            if (((intValue & 81) ^ 16) != 0 || !composer2.getSkipping()) {
                h3_2.b("Confirmar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 6, 0, 65534);
            } else {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Each field passes an int key, false and a content singleton to g.b_2.A, then casts the
     * result to the matching function type. These fields run in textual order during class
     * initialization.
     */
    public static Function2<Composer, Integer, Unit> reserveCancelTitle = (Function2) g.b_2.A(-226775599, false, CancelTitleContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> sureButtonLabel = (Function3) g.b_2.A(2021649082, false, ConfirmButtonContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> keepButtonLabel = (Function3) g.b_2.A(537183267, false, KeepButtonContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> cancelQuestion = (Function2) g.b_2.A(-1986674100, false, CancelQuestionContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> reserveCancelButtonLabel = (Function2) g.b_2.A(-2051987114, false, ReserveCancelLabelContent.INSTANCE);
    /**
     * reserveBody and lockerDetails wrap the two column layouts, which read
     * reserveCancelButtonLabel and activeCancelButtonLabel from inside their invoke methods.
     */
    public static Function2<Composer, Integer, Unit> reserveBody = (Function2) g.b_2.A(-2124789583, false, ReserveBodyContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> activeCancelButtonLabel = (Function2) g.b_2.A(-1170051464, false, ActiveCancelLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lockerDetails = (Function2) g.b_2.A(483502227, false, LockerDetailsContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> confirmButtonLabel = (Function3) g.b_2.A(-1252320965, false, ConfirmPlainButtonContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLabel = (Function3) g.b_2.A(917815844, false, CancelButtonContent.INSTANCE);
    /**
     * The content given here reads confirmButtonLabel and cancelButtonLabel inside its invoke
     * method instead of capturing them when constructed.
     */
    public static Function2<Composer, Integer, Unit> cancelDialogButtons = (Function2) g.b_2.A(1918848271, false, CancelDialogButtonsContent.INSTANCE);
    /**
     * Wraps the poppinsFamily version of the cancellation question; cancelQuestion wraps the
     * subtitle1 version.
     */
    public static Function2<Composer, Integer, Unit> cancelQuestionBody = (Function2) g.b_2.A(-54317107, false, CancelMessageBodyContent.INSTANCE);
}
