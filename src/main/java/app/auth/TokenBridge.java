package app.auth;

import android.webkit.JavascriptInterface;

import lk.p_2;

import xk.l_2;

import yk.j_2;

/**
 * Callable from page script; every postMessage hands the string to onToken unchanged.
 */
public final class TokenBridge {
    public final l_2<String, p_2> onToken;

    public TokenBridge(l_2<? super String, p_2> onToken) {
        this.onToken = (l_2<String, p_2>) onToken;
    }

    @JavascriptInterface
    public final void postMessage(String token) {
        j_2.f(token, "token");
        this.onToken.K(token);
    }
}
