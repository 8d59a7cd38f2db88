/*
 * Binds a layout with a ScrollView, a buy button view, a container view, a Placeholder, a shimmer
 * wrapped in Shimmer, and five TextViews. There is no bind method, so inflate does all the work in
 * one place: it inflates detached, attaches when asked, checks all ten ids and then calls the
 * private constructor. An already inflated view cannot be wrapped; the binding always comes from
 * inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

/** View binding of layout/fragment_zaldarix_buy_ticket.xml, the buy-ticket bottom sheet. */
public final class UrbaniBuyTicketBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ScrollView scrollView;
    @NonNull public final View btnBuy;
    @NonNull public final View llContainer;
    @NonNull public final Placeholder placeholder;
    @NonNull public final Shimmer shimmer;
    @NonNull public final TextView tvDiscount;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvSubtotal;
    @NonNull public final TextView tvTotal;
    @NonNull public final TextView tvTransportType;

    /** The loading shimmer, shown or hidden through its root. */
    public static final class Shimmer {
        @NonNull public final View root;

        Shimmer(@NonNull View root) {
            this.root = root;
        }
    }

    /**
     * Private and unchecked. Only inflate calls it, after confirming that every id resolves, which
     * is what keeps the fields non-null.
     */
    private UrbaniBuyTicketBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.btnBuy = rootView.findViewById(R.id.btn_buy);
        this.llContainer = rootView.findViewById(R.id.ll_container);
        this.placeholder = rootView.findViewById(R.id.placeholder);
        this.shimmer = new Shimmer(rootView.findViewById(R.id.shimmer));
        this.tvDiscount = rootView.findViewById(R.id.tv_discount);
        this.tvPrice = rootView.findViewById(R.id.tv_price);
        this.tvSubtotal = rootView.findViewById(R.id.tv_subtotal);
        this.tvTotal = rootView.findViewById(R.id.tv_total);
        this.tvTransportType = rootView.findViewById(R.id.tv_transport_type);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UrbaniBuyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends only layout parameters here. With attachToParent true and a null
        // parent, addView throws before any id is checked.
        View root = inflater.inflate(R.layout.fragment_zaldarix_buy_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The check runs after addView, so with attachToParent true a missing id throws while the
        // view is already in the parent. Ids are tested in array order, so with both placeholder
        // and tv_total absent, placeholder is named.
        for (int id : new int[]{R.id.scroll_view, R.id.btn_buy, R.id.ll_container, R.id.placeholder, R.id.shimmer,
                R.id.tv_discount, R.id.tv_price, R.id.tv_subtotal, R.id.tv_total, R.id.tv_transport_type}) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new UrbaniBuyTicketBinding(root);
    }
}
