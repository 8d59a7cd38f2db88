/*
 * Entry point for injecting a SearchResultsFragment, reached by casting a component to this type.
 */
package app.codice;

import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;

public interface SearchResultsInjector {
    void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
