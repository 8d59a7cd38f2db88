/*
 * Stores the views of the transport access QR code screen in final fields set once by the
 * constructor: the QR image with its label and value, minutes and seconds split over single-digit
 * text views, a purchase label and a buy button. The root is private and reached only through
 * getRoot(), which returns it as a ConstraintLayout. The eight Guideline fields hold no content;
 * they only position the other views in the layout.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.ui.components.SecondaryButton;

/** View binding of layout/fragment_zaldarix_transport_access_qr_code.xml; the fragment finds the views. */
public final class UrbaniTransportAccessQrCodeBinding implements ViewBinding {
    /**
     * Private, unlike every other field here, so code outside reads the root only through
     * getRoot().
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final SecondaryButton btnBuyTicket;
    @NonNull public final Guideline glBottomInfoVerticalEnd;
    @NonNull public final Guideline glBottomInfoVerticalStart;
    @NonNull public final Guideline glMiddleGradientHorizontalStart;
    @NonNull public final Guideline glPurchaseTicketLabel;
    @NonNull public final Guideline glQrCodeHorizontalEnd;
    @NonNull public final Guideline glQrCodeHorizontalStart;
    @NonNull public final Guideline glQrCodeValue;
    @NonNull public final Guideline glTimerHorizontalStart;
    @NonNull public final ImageView ivQrCode;
    /**
     * Minutes and seconds each take two TextViews of one digit apiece, so showing 07 minutes means
     * setting tvMinutesFirstDigit to 0 and tvMinutesSecondDigit to 7.
     */
    @NonNull public final TextView tvMinutesFirstDigit;
    @NonNull public final TextView tvMinutesLabel;
    @NonNull public final TextView tvMinutesSecondDigit;
    @NonNull public final TextView tvPurchaseTicketLabel;
    @NonNull public final TextView tvQrCodeLabel;
    @NonNull public final TextView tvQrCodeValue;
    @NonNull public final TextView tvSecondsFirstDigit;
    @NonNull public final TextView tvSecondsSecondDigit;

    /**
     * Nineteen arguments in field order: the root, the button, eight Guidelines, the ImageView and
     * eight TextViews. Any two Guidelines or TextViews can be swapped without a compile error,
     * which would bind the wrong view with no warning.
     */
    public UrbaniTransportAccessQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull SecondaryButton btnBuyTicket,
            @NonNull Guideline glBottomInfoVerticalEnd, @NonNull Guideline glBottomInfoVerticalStart,
            @NonNull Guideline glMiddleGradientHorizontalStart, @NonNull Guideline glPurchaseTicketLabel,
            @NonNull Guideline glQrCodeHorizontalEnd, @NonNull Guideline glQrCodeHorizontalStart,
            @NonNull Guideline glQrCodeValue, @NonNull Guideline glTimerHorizontalStart, @NonNull ImageView ivQrCode,
            @NonNull TextView tvMinutesFirstDigit, @NonNull TextView tvMinutesLabel, @NonNull TextView tvMinutesSecondDigit,
            @NonNull TextView tvPurchaseTicketLabel, @NonNull TextView tvQrCodeLabel, @NonNull TextView tvQrCodeValue,
            @NonNull TextView tvSecondsFirstDigit, @NonNull TextView tvSecondsSecondDigit) {
        this.rootView = rootView;
        this.btnBuyTicket = btnBuyTicket;
        this.glBottomInfoVerticalEnd = glBottomInfoVerticalEnd;
        this.glBottomInfoVerticalStart = glBottomInfoVerticalStart;
        this.glMiddleGradientHorizontalStart = glMiddleGradientHorizontalStart;
        this.glPurchaseTicketLabel = glPurchaseTicketLabel;
        this.glQrCodeHorizontalEnd = glQrCodeHorizontalEnd;
        this.glQrCodeHorizontalStart = glQrCodeHorizontalStart;
        this.glQrCodeValue = glQrCodeValue;
        this.glTimerHorizontalStart = glTimerHorizontalStart;
        this.ivQrCode = ivQrCode;
        this.tvMinutesFirstDigit = tvMinutesFirstDigit;
        this.tvMinutesLabel = tvMinutesLabel;
        this.tvMinutesSecondDigit = tvMinutesSecondDigit;
        this.tvPurchaseTicketLabel = tvPurchaseTicketLabel;
        this.tvQrCodeLabel = tvQrCodeLabel;
        this.tvQrCodeValue = tvQrCodeValue;
        this.tvSecondsFirstDigit = tvSecondsFirstDigit;
        this.tvSecondsSecondDigit = tvSecondsSecondDigit;
    }

    /**
     * The return type is narrowed from the View that ViewBinding declares to ConstraintLayout, so
     * callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
