/*
 * Binds a layout of twenty-one views: balance texts and shimmers, a reload icon, a last-trip area,
 * a carousel area and several links. Three nested holders group parts of the tree: Group keeps
 * only a root, LastTrip finds three TextViews inside its card, and PlaceholderLastTrip finds a
 * retry icon inside its root. bind checks every id, nested ones included, under the whole root,
 * then calls the private constructor. The constructor looks each view up again and builds the
 * holders. There is no inflate method, so callers inflate the layout themselves.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

/** View binding of layout/fragment_zaldarix_home.xml, the transport home screen. */
public final class FragmentUrbaniHomeBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View balanceShimmer;
    @NonNull public final View shimmerTvBalanceLabel;
    @NonNull public final TextView tvBalanceLabel;
    @NonNull public final TextView tvBalanceStartLabel;
    @NonNull public final TextView tvBalance;
    @NonNull public final TextView tvBalanceCurrency;
    @NonNull public final ImageView ivReload;
    @NonNull public final Group lastTripShimmer;
    @NonNull public final LastTrip lastTrip;
    @NonNull public final PlaceholderLastTrip placeholderLastTrip;
    @NonNull public final View shimmerCarousel;
    @NonNull public final RecyclerView rvTransports;
    @NonNull public final Placeholder placeholderCarousel;
    @NonNull public final TextView tvPassesHistory;
    @NonNull public final TextView tvDepositsHistory;
    @NonNull public final View vibClose;
    @NonNull public final View llHelp;

    /** A container read as a whole (shown or hidden through its root). */
    public static final class Group {
        @NonNull public final View root;

        Group(@NonNull View root) {
            this.root = root;
        }
    }

    /** The card of the last trip. */
    public static final class LastTrip {
        @NonNull public final View clCard;
        @NonNull public final TextView tvDate;
        @NonNull public final TextView tvTicketTitle;
        @NonNull public final TextView tvTotal;

        /**
         * The three TextViews are looked up only inside clCard, so they must sit within the card
         * view passed in.
         */
        LastTrip(@NonNull View clCard) {
            this.clCard = clCard;
            this.tvDate = clCard.findViewById(R.id.tv_date);
            this.tvTicketTitle = clCard.findViewById(R.id.tv_ticket_title);
            this.tvTotal = clCard.findViewById(R.id.tv_total);
        }
    }

    /** The placeholder shown when the last trip could not be loaded, with its retry icon. */
    public static final class PlaceholderLastTrip {
        @NonNull public final View root;
        @NonNull public final ImageView ivRetry;

        /**
         * ivRetry is found only within root, the view found by placeholder_last_trip.
         */
        PlaceholderLastTrip(@NonNull View root) {
            this.root = root;
            this.ivRetry = root.findViewById(R.id.iv_retry);
        }
    }

    private FragmentUrbaniHomeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.balanceShimmer = rootView.findViewById(R.id.balance_shimmer);
        this.shimmerTvBalanceLabel = rootView.findViewById(R.id.shimmer_tv_balance_label);
        this.tvBalanceLabel = rootView.findViewById(R.id.tv_balance_label);
        this.tvBalanceStartLabel = rootView.findViewById(R.id.tv_balance_start_label);
        this.tvBalance = rootView.findViewById(R.id.tv_balance);
        this.tvBalanceCurrency = rootView.findViewById(R.id.tv_balance_currency);
        this.ivReload = rootView.findViewById(R.id.iv_reload);
        // Each holder receives the container found by its id and does its own lookups within it.
        // The whole constructor relies on bind having checked all twenty-one ids first.
        this.lastTripShimmer = new Group(rootView.findViewById(R.id.last_trip_shimmer));
        this.lastTrip = new LastTrip(rootView.findViewById(R.id.cl_card));
        this.placeholderLastTrip = new PlaceholderLastTrip(rootView.findViewById(R.id.placeholder_last_trip));
        this.shimmerCarousel = rootView.findViewById(R.id.shimmer_carousel);
        this.rvTransports = rootView.findViewById(R.id.rv_transports);
        this.placeholderCarousel = rootView.findViewById(R.id.placeholder_carousel);
        this.tvPassesHistory = rootView.findViewById(R.id.tv_passes_history);
        this.tvDepositsHistory = rootView.findViewById(R.id.tv_deposits_history);
        this.vibClose = rootView.findViewById(R.id.vib_close);
        this.llHelp = rootView.findViewById(R.id.ll_help);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds an inflated fragment_zaldarix_home; a view missing from the layout fails here. */
    @NonNull
    public static FragmentUrbaniHomeBinding bind(@NonNull View rootView) {
        // The list holds every id that the constructor and the three holders read, including the
        // nested tv_date, tv_ticket_title, tv_total and iv_retry. A missing child of the card or
        // placeholder therefore fails here as well. The first absent id in this order is reported,
        // so tv_date is named before tv_total.
        for (int id : new int[]{R.id.balance_shimmer, R.id.shimmer_tv_balance_label, R.id.tv_balance_label,
                R.id.tv_balance_start_label, R.id.tv_balance, R.id.tv_balance_currency, R.id.iv_reload,
                R.id.last_trip_shimmer, R.id.cl_card, R.id.tv_date, R.id.tv_ticket_title, R.id.tv_total,
                R.id.placeholder_last_trip, R.id.iv_retry, R.id.shimmer_carousel, R.id.rv_transports,
                R.id.placeholder_carousel, R.id.tv_passes_history, R.id.tv_deposits_history, R.id.vib_close,
                R.id.ll_help}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentUrbaniHomeBinding(rootView);
    }
}
