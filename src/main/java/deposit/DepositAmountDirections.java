package deposit;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation from the enter-amount screen to the deposit reference preview, with the amount to
 * deposit (read there by PreviewDepositReferenceArgs).
 */
public final class DepositAmountDirections implements NavDirections {
    public final String amount;

    public DepositAmountDirections(String amount, DefaultConstructorMarker marker) {
        if (amount == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        this.amount = amount;
    }

    @Override
    public int getActionId() {
        return R.id.action_zaldarix_enter_deposit_amount_fragment_to_zaldarix_preview_deposit_reference_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        return bundle;
    }
}
