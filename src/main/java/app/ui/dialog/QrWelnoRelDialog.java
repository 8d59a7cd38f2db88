/*
 * Shows a bottom sheet with a QR code for a transit ticket, the ticket's route name and a
 * date-and-departure line, and raises the screen brightness while it is open. inflateBinding finds
 * every required child view and returns a ScrollImageBinding, which onViewCreated reads back
 * through getBinding(). onViewCreated encodes the trimmed ticket ID into a bitmap, formats the
 * creation timestamp, fills the views and sets full brightness. onDismiss then clears the activity
 * window's brightness override. When there is no ticket, no view is filled and brightness is left
 * alone until dismissal.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScrollImageBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.valritro.uanlapp.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.text.StringsKt;

import transit.TicketX;

/**
 * Modal bottom sheet that displays a QR code image for a transit ticket.
 */
public final class QrWelnoRelDialog extends BindingHiltFragmentSix {
    
    /**
     * Read once in onViewCreated; a null value means the views stay unfilled and brightness is not
     * raised.
     */
    @Nullable
    public final TicketX ticket;
    
    public QrWelnoRelDialog(@Nullable TicketX ticket) {
        this.ticket = ticket;
    }
    
    /**
     * Used by the framework when it re-creates the dialog; the ticket is then null.
     */
    public QrWelnoRelDialog() {
        // Delegating keeps the final field assigned in one place, and onViewCreated then skips all
        // its work.
        this(null);
    }
    
    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
    
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Restore the default screen brightness.
        android.view.Window window = this.requireActivity().getWindow();
        // The window's attribute object is changed and then passed back through setAttributes,
        // because editing the returned object alone does not apply the change.
        android.view.WindowManager.LayoutParams attributes = this.requireActivity().getWindow().getAttributes();
        // -1 is the WindowManager value for no override, so the window falls back to the user's
        // own brightness setting; this runs on every dismissal, even when brightness was never
        // raised.
        attributes.screenBrightness = -1f;
        window.setAttributes(attributes);
    }
    
    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_tigre_bus_dialog, container, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception names that view; for example, a layout without qr_img fails with qr_img's
        // resource name.
        int id = R.id.datehour;
        TextView datehour = (TextView) ViewBindings.findChildViewById(view, R.id.datehour);
        if (datehour != null) {
            id = R.id.datehour_label;
            TextView datehourLabel = (TextView) ViewBindings.findChildViewById(view, R.id.datehour_label);
            if (datehourLabel != null) {
                id = R.id.qr_guideline_end;
                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.qr_guideline_end);
                if (guidelineEnd != null) {
                    id = R.id.qr_guideline_start;
                    Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.qr_guideline_start);
                    if (guidelineStart != null) {
                        id = R.id.qr_img;
                        ImageView qrImg = (ImageView) ViewBindings.findChildViewById(view, R.id.qr_img);
                        if (qrImg != null) {
                            id = R.id.route;
                            TextView route = (TextView) ViewBindings.findChildViewById(view, R.id.route);
                            if (route != null) {
                                id = R.id.route_label;
                                TextView routeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.route_label);
                                if (routeLabel != null) {
                                    // Reached only when all seven children exist; the root view is
                                    // cast to ScrollView, so the layout root has to be one.
                                    return new ScrollImageBinding((ScrollView) view, datehour, datehourLabel,
                                            guidelineEnd, guidelineStart, qrImg, route, routeLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here, and the later lookups are skipped.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copied into a final local so the null check and every later use read the same reference.
        final TicketX ticket = this.ticket;
        if (ticket != null) {
            // Generate a 400×400 px QR code from the ticket ID.
            final String text = StringsKt.trim((CharSequence) ticket.getId()).toString();
            final BarcodeFormat format = BarcodeFormat.QR_CODE;
            final BitMatrix matrix;
            try {
                // Null hints leave ZXing on its defaults; the bitmap below is sized from the
                // matrix's own width and height rather than from these constants.
                matrix = new MultiFormatWriter().encode(text, format, 400, 400, null);
            } catch (WriterException e) {
                // rethrow throws the checked WriterException unchanged without a throws clause on
                // onViewCreated; the throw keyword here only satisfies the compiler, since rethrow
                // never returns normally.
                throw rethrow(e);
            } catch (Exception e) {
                // Any other failure is first wrapped in a WriterException, so a single exception
                // type comes out of encoding.
                throw rethrow(new WriterException(e));
            }
            final int width = matrix.getWidth();
            final int height = matrix.getHeight();
            // Row-major ARGB buffer where pixel (x, y) sits at y * width + x; with width 400, the
            // pixel at x=3, y=2 is index 803.
            int[] bitmapPixels = new int[width * height];
            for (int y = 0; y < height; ++y) {
                final int offset = y * width;
                for (int x = 0; x < width; ++x) {
                    // Set modules become opaque black (0xFF000000) and all other pixels opaque
                    // white (0xFFFFFFFF).
                    bitmapPixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the buffer has no padding between rows.
            bitmap.setPixels(bitmapPixels, 0, width, 0, 0, width, height);
            
            // Build "dd/MM/yyyy <departure time>" from the ticket's creation timestamp.
            final DateTimeFormatter dateParser = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            // Everything from the first dot on is dropped, so fractional seconds do not break the
            // seconds-only pattern, and a timestamp without a dot is parsed whole; text that does
            // not match the pattern throws DateTimeParseException.
            final String subtitle = LocalDateTime.parse(
                    (CharSequence) StringsKt.split(ticket.getCreatedAt(), new char[]{'.'}, false, 0).get(0),
                    dateParser
            ).format(dateFormatter) + " " + ticket.getSchedule().getDepartureTime();
            
            ((ScrollImageBinding) this.getBinding()).subtitleView.setText(ticket.getRoute().getName());
            ((ScrollImageBinding) this.getBinding()).titleView.setText(subtitle);
            ((ScrollImageBinding) this.getBinding()).imageView.setImageBitmap(bitmap);
            
            // Maximize screen brightness while the QR code is displayed.
            android.view.Window window = this.requireActivity().getWindow();
            android.view.WindowManager.LayoutParams attributes = this.requireActivity().getWindow().getAttributes();
            // 1.0f is the maximum override, and it stays in effect until onDismiss resets it.
            attributes.screenBrightness = 1.0f;
            window.setAttributes(attributes);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates with its
        // own type; the declared RuntimeException return only lets call sites write throw.
        throw (T) thrown;
    }
}
