/*
 * Displays a web page inside this fragment. onCreate reads the address and title from the
 * arguments, and onCreateView builds the binding by hand. onViewCreated then wires the toolbar,
 * enables JavaScript and starts the load. The binding set in onCreateView is the state that
 * onViewCreated and onResume both rely on, so it must exist before either runs.
 */
package com.valritro.uanlapp.ui.main.cdye;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import app.ui.binding.WebLayoutBinding;
import app.ui.dialog.ViewClickHandler;
import fragments.HiltFragment;

/**
 * The CDIE screen that the home screen opens (ActionToCdieFragment): loads the "URL" argument in a
 * WebView under a toolbar titled with the "NAME" argument. Back (ViewClickHandler 11) goes back
 * within the WebView while it has history, else tears it down and leaves.
 */
public final class CDIEFragment extends HiltFragment {
    public static final int DEFAULT_VALUE = 0;
    public WebLayoutBinding binding;
    public NavController navController;
    public String url;
    public String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both fields stay null, and the screen shows an untitled, empty WebView
        // because onViewCreated skips both the title and the load.
        if (bundle != null) {
            url = bundle.getString("URL");
            name = bundle.getString("NAME");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.fragment_cdie, container, false);
        int id = R.id.screen_toolbar;
        // Each required child is looked up in turn, and id holds the one being checked, so the
        // exception below names the first one found missing.
        View toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.webview;
            View webView = ViewBindings.findChildViewById(root, id);
            if (webView != null) {
                // The cast assumes the layout's root is a ConstraintLayout.
                binding = new WebLayoutBinding((ConstraintLayout) root, (Toolbar) toolbar, (WebView) webView, 1);
                return binding.getRoot();
            }
        }
        // Reached only when one of the two lookups returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found through the activity's nav host rather than through this
        // fragment's own view.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment);
        if (name != null) {
            binding.toolbarView.setTitle(name);
        }
        binding.toolbarView.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        binding.webContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        binding.webContent.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.webContent.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers affects the JavaScript timers of every WebView in the process, not just
        // this one.
        binding.webContent.resumeTimers();
    }
}
