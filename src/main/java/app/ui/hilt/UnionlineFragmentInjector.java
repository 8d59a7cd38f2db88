/*
 * Injection entry point that the fragment component is cast to, so that UnionlineFragment members
 * can be filled.
 */
package app.ui.hilt;

import com.valritro.uanlapp.ui.main.details.UnionlineFragment;

public interface UnionlineFragmentInjector {
    void injectUnionlineFragment(UnionlineFragment unionlineFragment);
}
