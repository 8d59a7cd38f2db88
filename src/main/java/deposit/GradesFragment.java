/*
 * Base class whose inject step hands the running fragment to the component's enter-amount
 * injection method; the constructors only pass an optional layout id up.
 */
package deposit;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountFragment;

import app.zaldarix.ZaldarixHiltFragment;

/** Hilt base of the enter-deposit-amount screen: injects it through EnterDepositAmountInjector. */
public abstract class GradesFragment extends ZaldarixHiltFragment {

    public GradesFragment() {
    }

    public GradesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Both casts throw ClassCastException unless the component implements
     * EnterDepositAmountInjector and this object is a ZaldarixEnterDepositAmountFragment.
     */
    @Override
    protected void inject() {
        ((EnterDepositAmountInjector) generatedComponent()).injectZaldarixEnterDepositAmountFragment((ZaldarixEnterDepositAmountFragment) this);
    }
}
