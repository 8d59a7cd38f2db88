/*
 * Binding for a ConstraintLayout screen holding a toolbar and a WebView. The constructor keeps all
 * three views, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarWebBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Toolbar toolbar;

    public final WebView webView;

    public ToolbarWebBinding(ConstraintLayout rootView,
            Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
