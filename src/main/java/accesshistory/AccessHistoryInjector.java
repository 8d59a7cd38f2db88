package accesshistory;

import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryFragment;

/**
 * Implemented by the fragment component; GradesFragment casts its component to this type to inject
 * the trip history screen once.
 */
public interface AccessHistoryInjector {
    void injectZaldarixAccessHistoryFragment(ZaldarixAccessHistoryFragment fragment);
}
