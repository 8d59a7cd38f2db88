/*
 * Builds the Compose screen for one selected locker from a LockersReserveViewModel: it collects
 * the view model's bitmap, selected-locker and processing flows into State values, then composes a
 * surface holding one column. The column shows header text chosen by the locker's status, the
 * bitmap in a framed 200-sized box, a second status-dependent footer and, for statuses other than
 * active or expired, a FilledButton. When the processing value read at the start of the call is
 * true, an alert dialog is composed after the column, wired back to the view model and to the
 * navigate callback. Every group opened on the composer is closed in reverse order, and a restart
 * lambda re-runs the whole function on recomposition.
 */
package app.lockers;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.q0_2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;
import app.ui.button.FilledButtonKt;
import app.ui.widgets.ComposeCalls;
import app.ui.widgets.ComposeCallsReserve;
import c1.q_2;

import com.valritro.uanlapp.domain.models.lockers.Locker;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import d2.c0_2;

import androidx.compose.ui.layout.MeasurePolicy;
import g2.s_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p0.n1_2;

import s0.d1_2;

import androidx.compose.ui.graphics.Color;


import z0.h3_2;
import z0.m3_2;

public final class LockersReserveScreen {
    /**
     * Composes the screen for the given view model inside a restart group keyed -957958537. The
     * three flows are read here, outside the content lambda, so the content closes over the
     * resulting State objects and the captured showDialog reference. The caller must pass the same
     * viewModel and navigate on every call, because the restart lambda re-invokes this method with
     * exactly these captured arguments.
     */
    @SuppressLint("NewApi")
    public static final void ReserveContent(final LockersReserveViewModel viewModel, final Function0<Unit> navigate, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigate, "navigate");
        Composer restartComposer = composer.startRestartGroup(-957958537);
        Object composerMarker = q_2.a;
        final State<Bitmap> bitmapState = v8.a_2.e(viewModel.qrBitmap, null, restartComposer, 8, 1);
        final State<Locker> lockerState = v8.a_2.e(viewModel.selectedLockerFlow, null, restartComposer, 8, 1);
        final Ref.ObjectRef<Boolean> showDialog = new Ref.ObjectRef<>();
        // The processing flag is copied into a Ref once per call of ReserveContent, so the content
        // lambda sees the value from the latest run of this function. A change in processingFlow
        // therefore reaches the dialog check only when this function is recomposed.
        showDialog.element = (Boolean) v8.a_2.e(viewModel.processingFlow, null, restartComposer, 8, 1).getValue();
        Modifier.Companion modifierFlag = Modifier.Companion;
        // The surface's content: a local Function2 taking the composer and a changed bitmask. It
        // captures viewModel, navigate, both State objects and showDialog, so it must be defined
        // after they are set.
        final class ContentLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer contentComposer = (Composer) composerArg;
                // Skips the whole body only when the masked changed bits equal 2 and the composer
                // reports it may skip. For example, changed = 2 gives 2 & 0xb = 2 and allows
                // skipping, while changed = 3 gives 3 and forces a full run.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Object contentMarker = q_2.a;
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier columnModifier = androidx.activity.k_2.y(baseModifier, 24, 32);
                    State<Locker> locker = lockerState;
                    State<Bitmap> image = bitmapState;
                    LockersReserveViewModel model = viewModel;
                    // Opens the replaceable group for the column. It is closed at the very end of
                    // the column, after endNode, and is matched with the group opened just below
                    // it.
                    contentComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    // Reads density, layout direction and view configuration from composition
                    // locals at this point, so the column's layout node is set up with the values
                    // in effect where it is composed.
                    Density density = contentComposer.consume(q0_2.e_4);
                    LayoutDirection layoutDirection = contentComposer.consume(q0_2.k_3);
                    ViewConfiguration viewConfiguration = contentComposer.consume(q0_2.o_3);
                    Objects.requireNonNull(i2.f_2.r);
                    Function0<ComposeUiNode> constructor = i2.f_2.a_2.b_5;
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = s_2.a(columnModifier);
                    // If the composer's applier is not an Applier, composition stops. The call is
                    // made first, and then `throw null` raises a NullPointerException.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        androidx.activity.k_2.t();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    // While inserting for the first time a new layout node is created from the
                    // constructor; on later compositions the existing node is reused, so the tree
                    // keeps one node for this column.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentComposer, "composer");
                    v8.a_2.s(contentComposer, measurePolicy, i2.f_2.a_2.e_4);
                    v8.a_2.s(contentComposer, density, i2.f_2.a_2.d_4);
                    v8.a_2.s(contentComposer, layoutDirection, i2.f_2.a_2.f);
                    SkippableUpdater skippableUpdate = z0.b_2.a(contentComposer, viewConfiguration, i2.f_2.a_2.g, contentComposer, "composer", contentComposer);
                    Integer integer = 0;
                    // Applies the column modifier to the node through the materializer. The extra
                    // arguments are 0 changed bits.
                    materializer.invoke(skippableUpdate, contentComposer, integer);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-1163856341);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The locker State must already hold a value here; checkNotNull throws on
                    // null, and a null status would also fail in the string switch below. Each
                    // later branch re-reads the State instead of keeping this value.
                    Object lockerValue = locker.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(lockerValue);
                    String status = ((Locker) lockerValue).getStatus();
                    // Header: locker details for active or expired lockers, reservation text for reservations
                    switch (status) {
                        case "active":
                        case "expired":
                            {
                                contentComposer.startReplaceableGroup(-337931815);
                                Object nameValue = locker.getValue();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(nameValue);
                                // Prefixes the locker's formatted name with "Locker "; a formatted
                                // name of "A-12" would give "Locker A-12". The name is centered
                                // through columnScope.align and uses the subtitle1 style.
                                String lockerName = "Locker " + ((Locker) nameValue).getLocker().getFormattedName();
                                ProvidableCompositionLocal<Typography> typography = m3_2.a_5;
                                TextStyle nameStyle = contentComposer.consume(typography).getSubtitle1();
                                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                                h3_2.b(lockerName, columnScope.align(baseModifier, centerHorizontally), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, nameStyle,
                                        contentComposer, 0, 0, 32764);
                                androidx.activity.l_2.f(d1_2.g(baseModifier, 8), contentComposer, 6);
                                Object sectionValue = locker.getValue();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(sectionValue);
                                // The section name is drawn in the gray from ComposeCallsReserve
                                // with centered text, after an 8-unit spacer under the locker
                                // name.
                                String sectionName = ((Locker) sectionValue).getLocker().getSection().getName();
                                Color.Companion colorCompanion = Color.Companion;
                                long sectionColor = ComposeCallsReserve.gray();
                                TextStyle sectionStyle = contentComposer.consume(typography).getSubtitle1();
                                h3_2.b(sectionName, columnScope.align(baseModifier, centerHorizontally), sectionColor, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false,
                                        0, null, sectionStyle, contentComposer, 384, 0, 32248);
                                androidx.activity.l_2.f(d1_2.g(baseModifier, 16), contentComposer, 6);
                                // The lockers_active_info string resource follows a 16-unit spacer
                                // and uses the body1 style. The same header is shown for both
                                // active and expired lockers.
                                String activeInfo = c0_2.x(com.valritro.uanlapp.R.string.lockers_active_info, contentComposer, 0);
                                TextStyle infoStyle = contentComposer.consume(typography).getBody1();
                                h3_2.b(activeInfo, columnScope.align(baseModifier, centerHorizontally), 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0,
                                        null, infoStyle, contentComposer, 0, 0, 32252);
                                contentComposer.endReplaceableGroup();
                                break;
                            }
                        case "reserved":
                        case "reservation_expired":
                            {
                                contentComposer.startReplaceableGroup(-337932121);
                                // Unlike the active and expired header, this text gets a null
                                // modifier instead of a centered one. It relies on centered text
                                // alignment and the H2 style.
                                h3_2.b(c0_2.x(com.valritro.uanlapp.R.string.lockers_reserve_body, contentComposer, 0), null, 0L, 0L,
                                        null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null,
                                        contentComposer.consume(m3_2.a_5).getH2(), contentComposer, 0, 0, 32254);
                                contentComposer.endReplaceableGroup();
                                break;
                            }
                        default:
                            contentComposer.startReplaceableGroup(-337930694);
                            contentComposer.endReplaceableGroup();
                            break;
                    }
                    // This 16-unit spacing is reused for the spacers before the image, before the
                    // footer and before the button.
                    float spacing = 16;
                    androidx.activity.l_2.f(d1_2.g(baseModifier, spacing), contentComposer, 6);
                    // The bitmap State must also be non-null by this point, or checkNotNull throws
                    // before anything from the image onward is composed.
                    Object bitmapValue = image.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(bitmapValue);
                    Bitmap bitmap = (Bitmap) bitmapValue;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "<this>");
                    ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // The image box is centered in the column and sized 200. The cornerRadius of 8
                    // is passed into the modifier chain together with the gray_200 color resource,
                    // and the same value is later used for a spacer and for the dialog's shape
                    // argument.
                    Modifier imageModifier = d1_2.h(columnScope.align(baseModifier, centerHorizontally), 200);
                    float cornerRadius = 8;
                    Modifier framedModifier = androidx.activity.k_2.x(androidx.activity.k_2.m(androidx.activity.l_2.m(imageModifier,
                            w0.g_2.a(cornerRadius)), c0_2.e(com.valritro.uanlapp.R.color.gray_200, contentComposer, 0), null, 2), cornerRadius);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageBitmap, "bitmap");
                    contentComposer.startReplaceableGroup(-1396260732);
                    Alignment center = Alignment.Companion.getCenter();
                    ContentScale fit = ContentScale.Companion.getFit();
                    contentComposer.startReplaceableGroup(1157296644);
                    // Composer.changed compares imageBitmap with the value stored at this slot,
                    // and rememberedValue returns Composer.Empty on the first composition.
                    boolean bitmapChanged = contentComposer.changed(imageBitmap);
                    Object painter = contentComposer.rememberedValue();
                    // Remember the painter until the bitmap changes
                    if (bitmapChanged || painter == Composer.Companion.getEmpty()) {
                        IntOffset.Companion offsetCompanion = IntOffset.Companion;
                        long zeroOffset = ComposeCallsReserve.intOffsetZero();
                        // The source size comes from the image's own width and height with a zero
                        // offset, so the whole bitmap is used; a 300 by 300 bitmap gives a 300 by
                        // 300 source region.
                        long imageSize = c0_2.a(imageBitmap.getWidth(), imageBitmap.getHeight());
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageBitmap, "image");
                        // BitmapPainter(image, srcOffset, srcSize, filterQuality) with filterQuality 1 (Low)
                        BitmapPainter bitmapPainter = ComposeCallsReserve.bitmapPainter(imageBitmap, zeroOffset, imageSize, 1);
                        painter = bitmapPainter;
                        // Storing the new painter in the slot lets later compositions reuse it
                        // while the bitmap compares as unchanged.
                        contentComposer.updateRememberedValue(bitmapPainter);
                    }
                    contentComposer.endReplaceableGroup();
                    // The remembered painter is passed with the framed modifier, centered
                    // alignment and ContentScale.Fit, so the bitmap is scaled to fit inside the
                    // 200-sized frame.
                    n1_2.a((Painter) painter, null, framedModifier, center, fit, 1.0F, null, contentComposer, 56, 0);
                    contentComposer.endReplaceableGroup();
                    androidx.activity.l_2.f(d1_2.g(baseModifier, spacing), contentComposer, 6);
                    Object statusValue = locker.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(statusValue);
                    String status2 = ((Locker) statusValue).getStatus();
                    // The footer switch reads the status again and has its own group keys. Each
                    // status gets one text, except reservation_expired, which gets two texts with
                    // an 8-unit spacer between them.
                    switch (status2) {
                        case "active":
                            {
                                contentComposer.startReplaceableGroup(-337929544);
                                Object activeValue = locker.getValue();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(activeValue);
                                String use_ends_at = ((Locker) activeValue).getUse_ends_at();
                                // The use end time must be non-null for an active locker; a null
                                // value throws before the "Activo hasta el " text is built. The
                                // text shows the end time in the view model's formatExpireTime
                                // format.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(use_ends_at);
                                h3_2.b("Activo hasta el " + model.formatExpireTime(use_ends_at), columnScope.align(baseModifier, centerHorizontally), 0L, 0L, null, null,
                                        null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null, contentComposer.consume(m3_2.a_5).getBody1(), contentComposer, 0,
                                        0, 32252);
                                contentComposer.endReplaceableGroup();
                                break;
                            }
                        case "expired":
                            {
                                contentComposer.startReplaceableGroup(-337928354);
                                Color.Companion colorCompanion = Color.Companion;
                                long errorColor = ComposeCallsReserve.red();
                                h3_2.b("El locker ha expirado", columnScope.align(baseModifier, centerHorizontally), errorColor, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, null, contentComposer.consume(m3_2.a_5).getSubtitle1(), contentComposer, 390, 0, 32760);
                                contentComposer.endReplaceableGroup();
                                break;
                            }
                        case "reserved":
                            {
                                contentComposer.startReplaceableGroup(-337930091);
                                Object reservedValue = locker.getValue();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(reservedValue);
                                // reservation_expires_at is passed to formatExpireTime without a
                                // null check here, unlike use_ends_at in the active branch.
                                h3_2.b("Tu locker est\u00e1 apartado hasta el "
                                        + model.formatExpireTime(((Locker) reservedValue).getReservation_expires_at()), columnScope.align(baseModifier, centerHorizontally), 0L, 0L,
                                        null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null,
                                        contentComposer.consume(m3_2.a_5).getBody1(), contentComposer, 0, 0, 32252);
                                contentComposer.endReplaceableGroup();
                                break;
                            }
                        case "reservation_expired":
                            {
                                contentComposer.startReplaceableGroup(-337929010);
                                String expiredText = c0_2.x(com.valritro.uanlapp.R.string.lockers_expired_text, contentComposer, 0);
                                Color.Companion colorCompanion = Color.Companion;
                                long errorColor = ComposeCallsReserve.red();
                                TextAlign centerAlign = ComposeCalls.textAlignCenter();
                                ProvidableCompositionLocal<Typography> typography = m3_2.a_5;
                                h3_2.b(expiredText, null, errorColor, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, null,
                                        contentComposer.consume(typography).getSubtitle1(), contentComposer, 384, 0, 32250);
                                // The spacer between the two expired texts reuses cornerRadius, so
                                // it is 8 units tall.
                                androidx.activity.l_2.f(d1_2.g(baseModifier, cornerRadius), contentComposer, 6);
                                h3_2.b(c0_2.x(com.valritro.uanlapp.R.string.lockers_expired_info, contentComposer, 0), null, 0L, 0L,
                                        null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, null, contentComposer.consume(typography).getBody1(),
                                        contentComposer, 0, 0, 32254);
                                contentComposer.endReplaceableGroup();
                                break;
                            }
                        default:
                            contentComposer.startReplaceableGroup(-337928025);
                            contentComposer.endReplaceableGroup();
                            break;
                    }
                    androidx.activity.l_2.f(d1_2.g(baseModifier, spacing), contentComposer, 6);
                    // This group wraps the button check, so the number of slots stays the same
                    // whether or not the button is composed.
                    contentComposer.startReplaceableGroup(-1888056502);
                    Object expiredCheckValue = locker.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(expiredCheckValue);
                    // The reserve button is only shown while the locker is neither expired nor active
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((Locker) expiredCheckValue).getStatus(), "expired")) {
                        Object activeCheckValue = locker.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activeCheckValue);
                        // A status such as reserved, reservation_expired or any unlisted value
                        // passes both checks and gets the button; only active and expired leave
                        // this group empty.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((Locker) activeCheckValue).getStatus(), "active")) {
                            // The button fills the available width, and its label is
                            // LockerComposables.reserveCancelButtonLabel.
                            Modifier buttonModifier = d1_2.f(baseModifier, 0.0F, 1);
                            // The button shows the dialog: AwaitTrueFlag sets the flag that the dialog is shown by.
                            AwaitTrueFlag showDialogAction = new AwaitTrueFlag(model);
                            LockerComposables composables = LockerComposables.INSTANCE;
                            FilledButtonKt.FilledButton(buttonModifier, showDialogAction, false, null, LockerComposables.reserveCancelButtonLabel, contentComposer, 24582, 12);
                        }
                    }
                    // Closes, in reverse order of opening, the button group, the two inner column
                    // groups, the layout node and the two outer groups. Changing this order or
                    // count would leave the composer's groups unbalanced.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The dialog is composed after the column's node is closed, so it is not a
                    // child of the column. Its presence follows the processing value copied at the
                    // start of ReserveContent.
                    if (showDialog.element) {
                        ClearActionA dismissAction = new ClearActionA(viewModel);
                        // Dismissal is handled by ClearActionA on the view model. The dialog's
                        // buttons come from ReserveScreenContent, which receives both the view
                        // model and the navigate callback.
                        ComposableLambda dialogButtons = g.b_2.z(contentComposer, 2094676110, true, new ReserveScreenContent(viewModel, navigate));
                        LockerComposables composables = LockerComposables.INSTANCE;
                        // LockerComposables.cancelQuestion is passed as the dialog's text, and
                        // w0.g_2.a(cornerRadius) is the same corner value that frames the image.
                        ComposeCallsReserve.alertDialog(dismissAction, (Function2) dialogButtons, null, LockerComposables.cancelQuestion, null, w0.g_2.a(cornerRadius), 0L, 0L, null, contentComposer, 3120, 468);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public ContentLambda() {
                super(2);
            }
        }
        // The content lambda is passed with key 931715515 as the surface's content, so all of the
        // column and dialog work above runs inside this surface.
        ComposeCalls.surface(d1_2.e(Modifier.Companion, 0.0F, 1), null, 0L, 0L, null, 0.0F,
                (Function2) g.b_2.z(restartComposer, 931715515, true, new ContentLambda()), restartComposer, 1572870, 62);
        // endRestartGroup returns null when the composer does not need to restart this function;
        // in that case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable when recomposition is requested
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // On recomposition the function is re-entered with the captured arguments and
                    // the original changed bits with the lowest bit set. The changedArg given to
                    // the lambda is read but not used.
                    LockersReserveScreen.ReserveContent(viewModel, navigate, nextComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
