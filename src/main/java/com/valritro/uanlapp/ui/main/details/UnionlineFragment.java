/*
 * Shows a web page whose address comes from the fragment's "URL" argument, inside a layout made of
 * a toolbar and a WebView. onCreate reads the argument into url, and onCreateView inflates
 * fragment_unionline and builds binding. onViewCreated relies on both of them: it finds the nav
 * controller, wires the toolbar's start icon, enables JavaScript and loads the page. onResume
 * resumes the WebView's timers, and onDestroy clears the WebView's cache and history, pauses it
 * and pauses its timers.
 */
package com.valritro.uanlapp.ui.main.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.WebLayoutBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import app.ui.hilt.HiltFragmentBase;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.ViewClickHandler;

public final class UnionlineFragment extends HiltFragmentBase {
    public static final int DEFAULT_ZERO = 0;
    public WebLayoutBinding binding;
    public NavController navController;
    public String url;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_unionline, container, false);
        // id names the view being looked up, the toolbar and then the webview, so the exception
        // below reports the first one that is missing.
        int id = R.id.screen_toolbar;
        View view = ViewBindings.findChildViewById(root, R.id.screen_toolbar);
        if (view != null) {
            Toolbar toolbar = (Toolbar) view;
            id = R.id.webview;
            view = ViewBindings.findChildViewById(root, R.id.webview);
            if (view != null) {
                binding = new WebLayoutBinding((ConstraintLayout) root, toolbar, (WebView) view, 1);
                ConstraintLayout root2 = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                return root2;
            }
        }
        // Reached when either the toolbar or the webview is missing from the layout.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The nav controller is found through the host activity's nav host fragment, not through
        // this fragment's own view.
        navController = Navigation.findNavController(requireActivity, R.id.main_app_nav_host_fragment);
        binding.toolbarView.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        WebView webView = binding.webContent;
        // url is assigned only in onCreate. Without a "URL" argument it is still null here, and
        // Kotlin's UninitializedPropertyAccessException is thrown before anything loads.
        String str = url;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
        }
        webView.loadUrl(str);
        binding.webContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webContent.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String stringUrl = bundle.getString("URL");

            // A missing or null argument leaves url unset, and onViewCreated then rejects it.
            if (stringUrl != null) {
                url = stringUrl;
            }
            bundle.getString("NAME");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearCache(true) also deletes disk-cached files, not just the in-memory cache.
        binding.webContent.clearCache(true);
        binding.webContent.clearHistory();
        binding.webContent.onPause();
        binding.webContent.removeAllViews();
        // pauseTimers pauses timers for every WebView in the process; resumeTimers in onResume
        // restarts them.
        binding.webContent.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webContent.resumeTimers();
    }
}
