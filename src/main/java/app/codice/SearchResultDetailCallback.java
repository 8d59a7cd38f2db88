/*
 * Declares one callback that receives a SearchResultDetailFragment for injection.
 */
package app.codice;

import com.valritro.uanlapp.ui.main.codice.SearchResultDetailFragment;

public interface SearchResultDetailCallback {
    void injectSearchResultDetailFragment(SearchResultDetailFragment searchResultDetailFragment);
}
