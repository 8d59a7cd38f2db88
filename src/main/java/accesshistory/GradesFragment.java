/*
 * inject casts the fragment component to AccessHistoryInjector and this instance to
 * ZaldarixAccessHistoryFragment, so any other subclass throws ClassCastException when injected.
 */
package accesshistory;

import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryFragment;

import app.zaldarix.ZaldarixHiltFragment;

/** Hilt base of the trip history screen: injects it through AccessHistoryInjector. */
public abstract class GradesFragment extends ZaldarixHiltFragment {

    public GradesFragment() {
    }

    public GradesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((AccessHistoryInjector) generatedComponent()).injectZaldarixAccessHistoryFragment((ZaldarixAccessHistoryFragment) this);
    }
}
