/*
 * Web client for the auth fragment's WebView. After each page finishes loading, it fetches the
 * fragment's view binding and passes the binding's progress bar to ObritraHtmlUtils.hideView.
 */
package app.auth;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixAuthFragment;

import app.ui.binding.ContentBinding;

import app.ui.ObritraHtmlUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AuthWebViewClient extends WebViewClient {
    public final ZaldarixAuthFragment fragment;

    public AuthWebViewClient(ZaldarixAuthFragment zaldarixAuthFragment) {
        this.fragment = zaldarixAuthFragment;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The binding is read when the callback fires, not captured at construction, so the
        // callback uses whichever binding the fragment holds when the page finishes.
        ContentBinding contentBinding = this.fragment.binding;
        // When the binding is null, Intrinsics.throwUninitializedPropertyAccessException is called; the throw null after it raises only if that
        // call returns.
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) contentBinding.viewProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.viewProgressBar");
        ObritraHtmlUtils.hideView(progressBar, true);
    }
}
