/*
 * Exposes a deposit-history row's six text views as fields. inflate creates the row from its
 * layout, adds it to the parent if asked, and hands the root to bind. bind looks each view up by
 * id once, so the row's text can then be set through the fields without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;

/**
 * Binding of li_zaldarix_history_deposit, one row of the deposits history
 * (app.zaldarix.deposits.ZaldarixDepositsHistoryAdapter).
 */
public final class LiZaldarixHistoryDepositBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvDate;
    public final TextView tvHour;
    public final TextView tvPaymentMethod;
    public final TextView tvPaymentStatus;
    public final TextView tvPrice;
    public final TextView tvTransactionId;

    private LiZaldarixHistoryDepositBinding(ConstraintLayout rootView, TextView tvDate,
            TextView tvHour, TextView tvPaymentMethod, TextView tvPaymentStatus, TextView tvPrice,
            TextView tvTransactionId) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPrice = tvPrice;
        this.tvTransactionId = tvTransactionId;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiZaldarixHistoryDepositBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the returned view the row itself rather than the parent. The row is
        // added by hand only when asked, so a null parent works only with attachToParent false.
        View root = inflater.inflate(R.layout.li_zaldarix_history_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiZaldarixHistoryDepositBinding bind(View view) {
        // Arguments follow the constructor's order: date, hour, method, status, price, transaction
        // id. Swapping two ids would bind the wrong text view with no error, and an id that is not
        // found gives a null field.
        return new LiZaldarixHistoryDepositBinding((ConstraintLayout) view,
                view.findViewById(R.id.tv_date),
                view.findViewById(R.id.tv_hour),
                view.findViewById(R.id.tv_payment_method),
                view.findViewById(R.id.tv_payment_status),
                view.findViewById(R.id.tv_price),
                view.findViewById(R.id.tv_transaction_id));
    }
}
