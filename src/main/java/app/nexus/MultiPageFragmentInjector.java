/*
 * Declares the one method through which the generated component injects a MultiPageFragment.
 */
package app.nexus;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;

/**
 * Hilt/Dagger injection interface for MultiPageFragment.
 */
public interface MultiPageFragmentInjector {
    void injectMultiPageFragment(@NonNull MultiPageFragment fragment);
}
