package app.lockers;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.q0_2;

import c1.h1_2;
import c1.l2_2;
import c1.q_2;
import c1.x1_2;
import c1.z1_2;

import com.valritro.uanlapp.domain.models.lockers.Locker;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import d2.c0_2;

import g2.d0_2;
import g2.s_2;

import java.util.Objects;

import n2.y_2;

import p0.n1_2;

import s0.d1_2;

import s1.r_2;

import yk.w_2;

import z0.h3_2;
import z0.l3_2;
import z0.m3_2;
import z0.z2_2;

/**
 * Holds the reserve screen composable, which shows a locker's details, image, status text, a
 * reserve button and an optional dialog, all chosen by the locker's status string.
 */
public final class LockersReserveScreen {
    /**
     * The content casts and dereferences the current locker and bitmap on every pass, so both must
     * already hold values before this screen is shown; a null there fails the pass.
     */
    @SuppressLint("NewApi")
    public static final void ReserveContent(final LockersReserveViewModel viewModel, final xk.a_2<lk.p_2> navigate, c1.h_2 composer, final int changed) {
        yk.j_2.f(viewModel, "viewModel");
        yk.j_2.f(navigate, "navigate");
        c1.h_2 restartComposer = composer.r(-957958537);
        Object composerMarker = q_2.a;
        final l2_2 bitmapState = v8.a_2.e(viewModel.g, null, restartComposer, 8, 1);
        final l2_2 lockerState = v8.a_2.e(viewModel.k, null, restartComposer, 8, 1);
        final w_2<Boolean> showDialog = new w_2<>();
        // The dialog flag is read once here, outside the content, and copied into a holder that
        // the content reads, so a new value reaches the dialog only when ReserveContent runs
        // again. A null Boolean here fails later on unboxing.
        showDialog.d = (Boolean) v8.a_2.e(viewModel.m, null, restartComposer, 8, 1).getValue();
        int modifierFlag = n1.i_2.t;
        final class ContentLambda extends yk.k_2 implements xk.p_2 {
            @Override
            public Object h0(Object composerArg, Object changedArg) {
                c1.h_2 contentComposer = (c1.h_2) composerArg;
                // The body is skipped only when the masked flags equal 2 (bits 0b1011 of
                // changedArg leave 0b0010) and u() reports true.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    Object contentMarker = q_2.a;
                    n1.i_2.a_2 baseModifier = n1.i_2.a_2.d;
                    n1.i_2 columnModifier = androidx.activity.k_2.y(baseModifier, 24, 32);
                    l2_2<Locker> locker = lockerState;
                    l2_2<Bitmap> image = bitmapState;
                    LockersReserveViewModel model = viewModel;
                    contentComposer.e(-483455358);
                    s0.d_2 arrangement = s0.d_2.a;
                    d0_2 measurePolicy = s0.m_2.a(s0.d_2.c, n1.a_2.a_3.g, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    b3.b_2 density = contentComposer.l(q0_2.e_4);
                    b3.j_2 layoutDirection = contentComposer.l(q0_2.k_3);
                    a2_2 viewConfiguration = contentComposer.l(q0_2.o_3);
                    Objects.requireNonNull(i2.f_2.r);
                    xk.a_2<i2.f_2> constructor = i2.f_2.a_2.b_5;
                    xk.q_2<z1_2<i2.f_2>, c1.h_2, Integer, lk.p_2> materializer = s_2.a(columnModifier);
                    // Content is built only when w() returns a c1.d_2; otherwise k_2.t() runs and
                    // "throw null" raises NullPointerException.
                    if (!(contentComposer.w() instanceof c1.d_2)) {
                        androidx.activity.k_2.t();
                        throw null;
                    }
                    contentComposer.t();
                    if (contentComposer.n()) {
                        contentComposer.P(constructor);
                    } else {
                        contentComposer.F();
                    }
                    contentComposer.v();
                    yk.j_2.f(contentComposer, "composer");
                    // The measure policy, density, layout direction and view configuration are all
                    // passed before the materializer runs at the next step.
                    v8.a_2.s(contentComposer, measurePolicy, i2.f_2.a_2.e_4);
                    v8.a_2.s(contentComposer, density, i2.f_2.a_2.d_4);
                    v8.a_2.s(contentComposer, layoutDirection, i2.f_2.a_2.f);
                    z1_2 skippableUpdate = z0.b_2.a(contentComposer, viewConfiguration, i2.f_2.a_2.g, contentComposer, "composer", contentComposer);
                    Integer integer = 0;
                    ((j1.b_2) (Object) materializer).J(skippableUpdate, contentComposer, integer);
                    contentComposer.e(2058660585);
                    contentComposer.e(-1163856341);
                    s0.o_2 columnScope = s0.o_2.a_5;
                    // The locker value is read again before each use instead of being cached, so
                    // every branch sees the value current at that read.
                    Object lockerValue = locker.getValue();
                    yk.j_2.c(lockerValue);
                    String status = ((Locker) lockerValue).getStatus();
                    // Header: locker details for active or expired lockers, reservation text for reservations
                    switch (status) {
                        case "active":
                        case "expired":
                            {
                                contentComposer.e(-337931815);
                                Object nameValue = locker.getValue();
                                yk.j_2.c(nameValue);
                                // For example, a formatted name "A-12" yields "Locker A-12".
                                String lockerName = "Locker " + ((Locker) nameValue).getLocker().getFormattedName();
                                h1_2<l3_2> typography = m3_2.a_5;
                                y_2 nameStyle = contentComposer.l(typography).g;
                                n1.a_2.b_2 centerHorizontally = n1.a_2.a_3.h;
                                h3_2.b(lockerName, columnScope.b(baseModifier, centerHorizontally), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, nameStyle,
                                        contentComposer, 0, 0, 32764);
                                androidx.activity.l_2.f(d1_2.g(baseModifier, 8), contentComposer, 6);
                                Object sectionValue = locker.getValue();
                                yk.j_2.c(sectionValue);
                                String sectionName = ((Locker) sectionValue).getLocker().getSection().getName();
                                r_2.a_2 colorCompanion = r_2.b_5;
                                long sectionColor = r_2.d;
                                y_2 sectionStyle = contentComposer.l(typography).g;
                                h3_2.b(sectionName, columnScope.b(baseModifier, centerHorizontally), sectionColor, 0L, null, null, null, 0L, null, new y2.g_2(3), 0L, 0, false,
                                        0, null, sectionStyle, contentComposer, 384, 0, 32248);
                                androidx.activity.l_2.f(d1_2.g(baseModifier, 16), contentComposer, 6);
                                String activeInfo = c0_2.x(com.valritro.uanlapp.R.string.lockers_active_info, contentComposer, 0);
                                y_2 infoStyle = contentComposer.l(typography).i;
                                h3_2.b(activeInfo, columnScope.b(baseModifier, centerHorizontally), 0L, 0L, null, null, null, 0L, null, new y2.g_2(3), 0L, 0, false, 0,
                                        null, infoStyle, contentComposer, 0, 0, 32252);
                                contentComposer.K();
                                break;
                            }
                        case "reserved":
                        case "reservation_expired":
                            {
                                contentComposer.e(-337932121);
                                h3_2.b(c0_2.x(com.valritro.uanlapp.R.string.lockers_reserve_body, contentComposer, 0), null, 0L, 0L,
                                        null, null, null, 0L, null, new y2.g_2(3), 0L, 0, false, 0, null,
                                        contentComposer.l(m3_2.a_5).b_5, contentComposer, 0, 0, 32254);
                                contentComposer.K();
                                break;
                            }
                        // Every branch, even this empty one, calls e with its own distinct key and
                        // then K; keep that pairing when adding a status.
                        default:
                            contentComposer.e(-337930694);
                            contentComposer.K();
                            break;
                    }
                    // This 16 spacing is reused for the spacers around the image and above the
                    // button.
                    float spacing = 16;
                    androidx.activity.l_2.f(d1_2.g(baseModifier, spacing), contentComposer, 6);
                    Object bitmapValue = image.getValue();
                    yk.j_2.c(bitmapValue);
                    Bitmap bitmap = (Bitmap) bitmapValue;
                    yk.j_2.f(bitmap, "<this>");
                    s1.c_2 imageBitmap = new s1.c_2(bitmap);
                    n1.a_2.b_2 centerHorizontally = n1.a_2.a_3.h;
                    // The image is given a fixed 200 before clipping and framing.
                    n1.i_2 imageModifier = d1_2.h(columnScope.b(baseModifier, centerHorizontally), 200);
                    // This 8 also shapes the dialog and sets the spacer in the
                    // "reservation_expired" text, so changing it changes all three.
                    float cornerRadius = 8;
                    n1.i_2 framedModifier = androidx.activity.k_2.x(androidx.activity.k_2.m(androidx.activity.l_2.m(imageModifier,
                            w0.g_2.a(cornerRadius)), c0_2.e(com.valritro.uanlapp.R.color.gray_200, contentComposer, 0), null, 2), cornerRadius);
                    yk.j_2.f(imageBitmap, "bitmap");
                    contentComposer.e(-1396260732);
                    n1.a_2 center = n1.a_2.a_3.c;
                    g2.f_2 fit = g2.f_2.a_2.b;
                    contentComposer.e(1157296644);
                    boolean bitmapChanged = contentComposer.O(imageBitmap);
                    Object painter = contentComposer.f();
                    // Remember the painter until the bitmap changes
                    if (bitmapChanged || painter == c1.h_2.a_2.b) {
                        b3.g_2.a_2 offsetCompanion = b3.g_2.b;
                        long zeroOffset = b3.g_2.c;
                        // The painter's size is taken from this bitmap when it is created, so a
                        // new bitmap needs a new painter, which the check above provides.
                        long imageSize = c0_2.a(imageBitmap.b(), imageBitmap.a());
                        yk.j_2.f(imageBitmap, "image");
                        v1.a_2 bitmapPainter = new v1.a_2(imageBitmap, zeroOffset, imageSize, null);
                        painter = bitmapPainter;
                        bitmapPainter.i = 1;
                        contentComposer.G(bitmapPainter);
                    }
                    contentComposer.K();
                    n1_2.a((v1.a_2) painter, null, framedModifier, center, fit, 1.0F, null, contentComposer, 56, 0);
                    contentComposer.K();
                    androidx.activity.l_2.f(d1_2.g(baseModifier, spacing), contentComposer, 6);
                    Object statusValue = locker.getValue();
                    yk.j_2.c(statusValue);
                    String status2 = ((Locker) statusValue).getStatus();
                    // "active" and "expired" share one header but get different status text here;
                    // every status takes its own branch.
                    switch (status2) {
                        case "active":
                            {
                                contentComposer.e(-337929544);
                                Object activeValue = locker.getValue();
                                yk.j_2.c(activeValue);
                                String use_ends_at = ((Locker) activeValue).getUse_ends_at();
                                // The end date is checked before formatting, since "active" text
                                // always includes it.
                                yk.j_2.c(use_ends_at);
                                h3_2.b("Activo hasta el " + model.o(use_ends_at), columnScope.b(baseModifier, centerHorizontally), 0L, 0L, null, null,
                                        null, 0L, null, new y2.g_2(3), 0L, 0, false, 0, null, contentComposer.l(m3_2.a_5).i, contentComposer, 0,
                                        0, 32252);
                                contentComposer.K();
                                break;
                            }
                        case "expired":
                            {
                                contentComposer.e(-337928354);
                                r_2.a_2 colorCompanion = r_2.b_5;
                                long errorColor = r_2.f;
                                h3_2.b("El locker ha expirado", columnScope.b(baseModifier, centerHorizontally), errorColor, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, null, contentComposer.l(m3_2.a_5).g, contentComposer, 390, 0, 32760);
                                contentComposer.K();
                                break;
                            }
                        case "reserved":
                            {
                                contentComposer.e(-337930091);
                                Object reservedValue = locker.getValue();
                                yk.j_2.c(reservedValue);
                                // The reservation expiry is passed to model.o without the check
                                // used for the active date.
                                h3_2.b("Tu locker est\u00e1 apartado hasta el "
                                        + model.o(((Locker) reservedValue).getReservation_expires_at()), columnScope.b(baseModifier, centerHorizontally), 0L, 0L,
                                        null, null, null, 0L, null, new y2.g_2(3), 0L, 0, false, 0, null,
                                        contentComposer.l(m3_2.a_5).i, contentComposer, 0, 0, 32252);
                                contentComposer.K();
                                break;
                            }
                        case "reservation_expired":
                            {
                                contentComposer.e(-337929010);
                                String expiredText = c0_2.x(com.valritro.uanlapp.R.string.lockers_expired_text, contentComposer, 0);
                                r_2.a_2 colorCompanion = r_2.b_5;
                                long errorColor = r_2.f;
                                y2.g_2 centerAlign = new y2.g_2(3);
                                h1_2<l3_2> typography = m3_2.a_5;
                                h3_2.b(expiredText, null, errorColor, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, null,
                                        contentComposer.l(typography).g, contentComposer, 384, 0, 32250);
                                androidx.activity.l_2.f(d1_2.g(baseModifier, cornerRadius), contentComposer, 6);
                                h3_2.b(c0_2.x(com.valritro.uanlapp.R.string.lockers_expired_info, contentComposer, 0), null, 0L, 0L,
                                        null, null, null, 0L, null, new y2.g_2(3), 0L, 0, false, 0, null, contentComposer.l(typography).i,
                                        contentComposer, 0, 0, 32254);
                                contentComposer.K();
                                break;
                            }
                        default:
                            contentComposer.e(-337928025);
                            contentComposer.K();
                            break;
                    }
                    androidx.activity.l_2.f(d1_2.g(baseModifier, spacing), contentComposer, 6);
                    contentComposer.e(-1888056502);
                    Object expiredCheckValue = locker.getValue();
                    yk.j_2.c(expiredCheckValue);
                    // The reserve button is only shown while the locker is neither expired nor active
                    if (!yk.j_2.a(((Locker) expiredCheckValue).getStatus(), "expired")) {
                        Object activeCheckValue = locker.getValue();
                        yk.j_2.c(activeCheckValue);
                        if (!yk.j_2.a(((Locker) activeCheckValue).getStatus(), "active")) {
                            // Statuses other than "active" and "expired", including unknown ones,
                            // reach this button.
                            n1.i_2 buttonModifier = d1_2.f(baseModifier, 0.0F, 1);
                            ClearActionA clearActionA = new ClearActionA(model);
                            LockerComposables composables = LockerComposables.INSTANCE;
                            vg.b_2.a(buttonModifier, clearActionA, false, null, LockerComposables.reserveButtonContent, contentComposer, 24582, 12);
                        }
                    }
                    // Keep these closing calls matched one to one, in reverse order, with e at
                    // 242, 95, 94, 69 and 66 and t at 80; the dialog follows them.
                    contentComposer.K();
                    contentComposer.K();
                    contentComposer.K();
                    contentComposer.L();
                    contentComposer.K();
                    contentComposer.K();
                    // The dialog appears only when the flag copied at the start of ReserveContent
                    // is true.
                    if (showDialog.d) {
                        DismissDialogAction dismissAction = new DismissDialogAction(viewModel);
                        // The dialog buttons receive both the view model and navigate, so leaving
                        // the screen is left to them.
                        j1.a_2 dialogButtons = g.b_2.z(contentComposer, 2094676110, true, new ReserveDialogButtons(viewModel, navigate));
                        LockerComposables composables = LockerComposables.INSTANCE;
                        z0.g_2.a(dismissAction, (xk.p_2) dialogButtons, null, LockerComposables.dialogTitle, null, w0.g_2.a(cornerRadius), 0L, 0L, null, contentComposer, 3120, 468);
                    }
                }
                return lk.p_2.a;
            }

            public ContentLambda() {
                super(2);
            }
        }
        // The whole content is wrapped here at full size; ContentLambda is rebuilt on each call
        // and captures the states read above.
        z2_2.a(d1_2.e(n1.i_2.a_2.d, 0.0F, 1), null, 0L, 0L, null, 0.0F,
                (xk.p_2) g.b_2.z(restartComposer, 931715515, true, new ContentLambda()), restartComposer, 1572870, 62);
        x1_2 scope = restartComposer.y();
        // With no scope returned, no restart is registered and this call is the last pass.
        if (scope != null) {
            // Restarts this composable when recomposition is requested
            final class RestartLambda extends yk.k_2 implements xk.p_2 {
                @Override
                public Object h0(Object composerArg, Object changedArg) {
                    c1.h_2 nextComposer = (c1.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The low bit of changed is always set on restart, e.g. 0 becomes 1 and 6
                    // becomes 7.
                    LockersReserveScreen.ReserveContent(viewModel, navigate, nextComposer, changed | 1);
                    return lk.p_2.a;
                }

                public RestartLambda() {
                    // The 2 matches the two arguments h0 takes.
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
