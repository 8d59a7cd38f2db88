package deposits;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceFragment;

/**
 * Entry point the generated component is cast to. It performs field injection into the deposit
 * reference preview fragment.
 */
public interface ZaldarixPreviewDepositReferenceFragmentInjector {
    void injectFragment(ZaldarixPreviewDepositReferenceFragment fragment);
}
