/*
 * Base class whose inject step hands the running fragment to the component's active-reference
 * injection method; the constructors only pass an optional layout id up.
 */
package depositreference;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceFragment;

import app.zaldarix.ZaldarixHiltFragment;

/** Hilt base of the active deposit reference screen: injects it through ActiveDepositReferenceInjector. */
public abstract class BaseFragment extends ZaldarixHiltFragment {

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Both casts throw ClassCastException unless the component implements
     * ActiveDepositReferenceInjector and this object is a ZaldarixActiveDepositReferenceFragment.
     */
    @Override
    protected void inject() {
        ((ActiveDepositReferenceInjector) generatedComponent()).injectZaldarixActiveDepositReferenceFragment((ZaldarixActiveDepositReferenceFragment) this);
    }
}
