package deposit;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountFragment;

/**
 * Implemented by the fragment component; GradesFragment casts its component to this type to
 * inject the enter-amount screen once.
 */
public interface EnterDepositAmountInjector {
    void injectZaldarixEnterDepositAmountFragment(ZaldarixEnterDepositAmountFragment fragment);
}
