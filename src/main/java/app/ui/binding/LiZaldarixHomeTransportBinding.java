/*
 * Wraps one transport card: a LinearLayout root with an image, a title and subtitle, three fee
 * label and value pairs, and a bottom background view. inflate creates the card and defers to
 * bind, which resolves every child by id once. All fields are final, so a binding keeps the same
 * views for as long as it exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valritro.uanlapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of li_zaldarix_home_transport, one card of the transport home carousel
 * (app.zaldarix.TransportCardAdapter).
 */
public final class LiZaldarixHomeTransportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivTransport;
    public final TextView tvFirstFeeLabel;
    public final TextView tvFirstFeeValue;
    public final TextView tvSecondFeeLabel;
    public final TextView tvSecondFeeValue;
    public final TextView tvSubtitle;
    public final TextView tvThirdFeeLabel;
    public final TextView tvThirdFeeValue;
    public final TextView tvTitle;
    /**
     * A plain View, not a TextView, so only view-level properties such as background or visibility
     * apply to it.
     */
    public final View viewBottomBg;

    private LiZaldarixHomeTransportBinding(LinearLayout rootView, ImageView ivTransport,
            TextView tvFirstFeeLabel, TextView tvFirstFeeValue, TextView tvSecondFeeLabel,
            TextView tvSecondFeeValue, TextView tvSubtitle, TextView tvThirdFeeLabel,
            TextView tvThirdFeeValue, TextView tvTitle, View viewBottomBg) {
        this.rootView = rootView;
        this.ivTransport = ivTransport;
        this.tvFirstFeeLabel = tvFirstFeeLabel;
        this.tvFirstFeeValue = tvFirstFeeValue;
        this.tvSecondFeeLabel = tvSecondFeeLabel;
        this.tvSecondFeeValue = tvSecondFeeValue;
        this.tvSubtitle = tvSubtitle;
        this.tvThirdFeeLabel = tvThirdFeeLabel;
        this.tvThirdFeeValue = tvThirdFeeValue;
        this.tvTitle = tvTitle;
        this.viewBottomBg = viewBottomBg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LiZaldarixHomeTransportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the card; it is added by hand, so the view passed to bind
        // is the card and not the parent.
        View root = inflater.inflate(R.layout.li_zaldarix_home_transport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiZaldarixHomeTransportBinding bind(View view) {
        // The cast throws ClassCastException unless the card root is a LinearLayout. The ten
        // lookups are positional, with the first, second and third fee pairs in that order, and
        // none is checked for null.
        return new LiZaldarixHomeTransportBinding((LinearLayout) view,
                view.findViewById(R.id.iv_transport),
                view.findViewById(R.id.tv_first_fee_label),
                view.findViewById(R.id.tv_first_fee_value),
                view.findViewById(R.id.tv_second_fee_label),
                view.findViewById(R.id.tv_second_fee_value),
                view.findViewById(R.id.tv_subtitle),
                view.findViewById(R.id.tv_third_fee_label),
                view.findViewById(R.id.tv_third_fee_value),
                view.findViewById(R.id.tv_title),
                view.findViewById(R.id.view_bottom_bg));
    }
}
