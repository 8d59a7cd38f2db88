/*
 * Holds the root ConstraintLayout and an inner body layout of an inflated layout, and getRoot
 * returns the root. The guidelines and the fragment container passed to the constructor are
 * accepted but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout bodyView;

    public ConstraintBinding(ConstraintLayout rootView, ConstraintLayout bodyView,
            Guideline endGuideline, Guideline startGuideline,
            FragmentContainerView fragmentWeb) {
        this.rootView = rootView;
        this.bodyView = bodyView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
