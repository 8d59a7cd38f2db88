/*
 * Exposes postMessage to JavaScript in a WebView and forwards each token string to the onToken
 * callback given at construction. A null token throws before the callback runs.
 */
package app.auth;

import kotlin.Unit;

import android.webkit.JavascriptInterface;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TokenBridge {
    public final Function1<String, Unit> onToken;

    public TokenBridge(Function1<? super String, Unit> onToken) {
        this.onToken = (Function1<String, Unit>) onToken;
    }

    @JavascriptInterface
    public final void postMessage(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.onToken.invoke(token);
    }
}
