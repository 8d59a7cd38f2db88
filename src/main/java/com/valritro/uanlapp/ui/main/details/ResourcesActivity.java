/*
 * Builds its view binding by hand from activity_resources and stops at once if the toolbar or
 * WebView is absent, then fills the title and page from the launching intent. The binding field is
 * set only in onCreate and read by getBinding and onResume, so both rely on onCreate having run. A
 * missing extra keeps the layout's title or leaves the WebView empty.
 */
package com.valritro.uanlapp.ui.main.details;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import app.ui.binding.ToolbarWebBinding;
import app.ui.dialog.ViewClickHandler;
import app.ui.hilt.HiltActivityBase;

/**
 * A resource shown in a WebView under a toolbar: loads the "URL" extra, titled with the "NAME"
 * extra. Back (ViewClickHandler 17) goes back within the WebView while it has history, else tears
 * it down and finishes.
 */
public final class ResourcesActivity extends HiltActivityBase {
    public static final int DEFAULT_VALUE = 0;
    public ToolbarWebBinding binding;

    public final ToolbarWebBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, because the root is handed to
        // setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_resources, null, false);
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.screen_toolbar);
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webview);
        // Either missing view throws a NullPointerException naming its resource; the toolbar is
        // checked first, so when both are missing only the toolbar is named.
        if (toolbar == null || webView == null) {
            int id = toolbar == null ? R.id.screen_toolbar : R.id.webview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = new ToolbarWebBinding((ConstraintLayout) root, toolbar, webView);
        setContentView(binding.getRoot());
        String name = getIntent().getStringExtra("NAME");
        if (name != null) {
            binding.toolbar.setTitle(name);
        }
        binding.toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page opens inside this WebView instead of passing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("URL");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers acts on every WebView in the process, not only this one, and runs on each
        // return to the foreground.
        binding.webView.resumeTimers();
    }
}
