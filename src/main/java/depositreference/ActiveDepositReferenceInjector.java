package depositreference;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceFragment;

/**
 * Implemented by the fragment component; BaseFragment casts its component to this type to inject
 * the active deposit reference screen once.
 */
public interface ActiveDepositReferenceInjector {
    void injectZaldarixActiveDepositReferenceFragment(ZaldarixActiveDepositReferenceFragment fragment);
}
