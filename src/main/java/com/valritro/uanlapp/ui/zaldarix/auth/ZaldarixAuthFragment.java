/*
 * Opens a web login page inside a WebView and wires it back to the app. onCreate sets horizontal
 * shared-axis transitions, and onCreateView builds the binding. onViewCreated saves the current
 * status bar color, attaches the close handler, the web view client and the JavaScript bridge,
 * then loads a login URL built from webViewUrl plus the stored key and the device id. onDestroy
 * restores the saved color, so the color override lasts only for this fragment. webViewUrl and
 * both repositories must be assigned before onViewCreated runs, or it throws.
 */
package com.valritro.uanlapp.ui.zaldarix.auth;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.ViewIconButton;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import app.auth.AuthTokenHandler;
import app.auth.AuthWebViewClient;
import app.auth.HiltAuthFragment;
import app.auth.TokenBridge;
import app.ui.binding.ContentBinding;
import app.ui.upcoming.ClickDispatcher;

import data.source.SettingsStore;

import kotlin.text.StringsKt;

import com.google.android.material.transition.MaterialSharedAxis;

import zaldarix.repository.DeviceSettingsRepository;
import zaldarix.repository.DualSourceProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Shows a login page in a WebView, passing the stored user key and the device id as query
 * parameters. It exposes a JavaScript bridge to the page under the name "ZALDARIX".
 */
public final class ZaldarixAuthFragment extends HiltAuthFragment {
    public static final int UNSET_VALUE = 0;

    public DeviceSettingsRepository deviceSettingsRepository;

    public DualSourceProvider authRepository;
    public ContentBinding binding;
    /**
     * Registered against this fragment's lifecycle in onCreate, so screen logging follows the
     * fragment without further calls.
     */
    public final AnalyticsLoggerImpl analyticsLogger = new AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixAuth);
    /**
     * Holds the window's status bar color from before this screen changed it, for onDestroy to put
     * back.
     */
    public int statusBarColor;

    public SettingsStore zaldarixUserIdRepository;
    public String webViewUrl;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.analyticsLogger.registerLifecycle(this);
        // Axis 0 is MaterialSharedAxis.X; forward true is used when entering and false when
        // returning, both over 300 ms.
        MaterialSharedAxis enterTransition = new MaterialSharedAxis(0, true);
        enterTransition.setDuration(300L);
        setEnterTransition(enterTransition);
        MaterialSharedAxis returnTransition = new MaterialSharedAxis(0, false);
        returnTransition.setDuration(300L);
        setReturnTransition(returnTransition);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_zaldarix_auth, container, false);
        // i tracks the view being looked up, so the final exception names the first missing one.
        int i = R.id.toolbar;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
        if (linearLayout != null) {
            i = R.id.tv_web_view_url;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_web_view_url);
            if (textView != null) {
                i = R.id.vib_close;
                ViewIconButton viewIconButton = (ViewIconButton) ViewBindings.findChildViewById(inflate, R.id.vib_close);
                if (viewIconButton != null) {
                    i = R.id.view_progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.view_progress_bar);
                    if (progressBar != null) {
                        i = R.id.view_toolbar_decoration;
                        View decorationView = ViewBindings.findChildViewById(inflate, R.id.view_toolbar_decoration);
                        if (decorationView != null) {
                            i = R.id.wb_auth;
                            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.wb_auth);
                            if (webView != null) {
                                ContentBinding binding = new ContentBinding((ConstraintLayout) inflate, linearLayout, textView, viewIconButton, progressBar, decorationView, webView);
                                this.binding = binding;
                                ConstraintLayout rootLayout = binding.getRootLayout();
                                Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Restores the color captured in onViewCreated, undoing the override applied at the end of
        // that method.
        requireActivity().getWindow().setStatusBarColor(this.statusBarColor);
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Captured before the override at the end of this method; reading it afterwards would make
        // onDestroy restore the overridden color.
        this.statusBarColor = requireActivity().getWindow().getStatusBarColor();
        ContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewIconButton) contentBinding.vibClose).setOnClickListener(new ClickDispatcher(this));
        AuthWebViewClient authWebViewClient = new AuthWebViewClient(this);
        ContentBinding contentBinding2 = this.binding;
        if (contentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((WebView) contentBinding2.wbAuth).setWebViewClient(authWebViewClient);
        TokenBridge tokenBridge = new TokenBridge(new AuthTokenHandler(this));
        ContentBinding contentBinding3 = this.binding;
        if (contentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((WebView) contentBinding3.wbAuth).addJavascriptInterface(tokenBridge, "ZALDARIX");
        ContentBinding contentBinding4 = this.binding;
        if (contentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = contentBinding4.tvWebViewUrl;
        String str = this.webViewUrl;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewUrl");
            throw null;
        }
        // The label shows webViewUrl as given, without the query parameters added below.
        textView.setText(str);
        ContentBinding contentBinding5 = this.binding;
        if (contentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = (WebView) contentBinding5.wbAuth;
        String str3 = this.webViewUrl;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewUrl");
            throw null;
        }
        Uri.Builder builderBuildUpon = Uri.parse(str3).buildUpon();
        SettingsStore settingsStore = this.zaldarixUserIdRepository;
        if (settingsStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zaldarixObritraUserIdRepository");
            throw null;
        }
        // A missing stored key becomes an empty string, so the "mtr" parameter is always added,
        // possibly with an empty value.
        String key = settingsStore.getKey();
        if (key == null) {
            key = "";
        }
        Uri.Builder builderAppendQueryParameter = builderBuildUpon.appendQueryParameter("mtr", key);
        DeviceSettingsRepository deviceSettingsRepository = this.deviceSettingsRepository;
        if (deviceSettingsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceSettingsRepository");
            throw null;
        }
        String string = builderAppendQueryParameter.appendQueryParameter("deviceId", deviceSettingsRepository.getDeviceId()).toString();
        Intrinsics.checkNotNullExpressionValue(string, "parse(webViewUrl)\n      …              .toString()");
        // Replaces every "/external-login" with "#/external-login", matching case exactly; for
        // example "base/external-login?mtr=k&deviceId=d" becomes
        // "base/#/external-login?mtr=k&deviceId=d", which moves both the path and the query into
        // the URL fragment.
        String loginUrl = StringsKt.replace(string, "/external-login", "#/external-login", false);
        webView.loadUrl(loginUrl);
        // JavaScript and DOM storage are switched on here; the bridge added above can only be
        // called from script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Overrides the status bar color while this screen is shown; onDestroy puts the saved
        // color back.
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#fefbff"));
    }
}
