package zaldarix;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceReturnToPreviousScreenType;

import java.time.LocalDateTime;

import app.zaldarix.deposits.ActiveDepositReferenceAction;

/**
 * Navigation from the deposit reference preview to the active deposit reference screen, with the
 * same four arguments as ActiveDepositReferenceAction. The fifth argument (the preview passes
 * null) is a bar-code URL that the destination does not read; it is kept only when given.
 */
public final class ZaldarixActiveDepositReferenceArgs extends ActiveDepositReferenceAction {

    public ZaldarixActiveDepositReferenceArgs(String amount, String referenceCode, LocalDateTime transactionDate, ZaldarixActiveDepositReferenceReturnToPreviousScreenType returnToPreviousScreenType, String barCodeUrl) {
        super(amount, referenceCode, transactionDate, returnToPreviousScreenType);
        if (barCodeUrl != null) {
            this.arguments.put("barCodeUrl", barCodeUrl);
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_zaldarix_preview_deposit_reference_fragment_to_zaldarix_active_deposit_reference_fragment;
    }
}
