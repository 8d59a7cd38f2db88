/*
 * Binding for a ConstraintLayout screen with a toolbar above an htmlview content area. Only the
 * root, the toolbar and the htmlview are kept; the guidelines and the two policy text views passed
 * in are dropped. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarHtmlBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Toolbar toolbarPolicy;

    public final htmlview htmlContent;

    public ToolbarHtmlBinding(ConstraintLayout rootView, Guideline endGuideline,
            Guideline startGuideline, Toolbar toolbarPolicy,
            htmlview htmlContent, TextView textPolicyTitle,
            TextView textPolicyContent) {
        this.rootView = rootView;
        this.toolbarPolicy = toolbarPolicy;
        this.htmlContent = htmlContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
