/*
 * Handles a newly received FCM token. It starts SendMiddlewareCredentialsCoroutine with the token
 * in the activity's lifecycle coroutine scope, then stores the same token under the FCMTOKEN
 * storage key through the object returned by MainAppActivity.binding and commits it.
 */
package app.ui.main;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Lifecycle;

import com.valritro.uanlapp.ui.MainAppActivity;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import dm.p_2;

import androidx.lifecycle.LifecycleKt;

public final class FcmTokenHandler extends Lambda implements Function1 {
    public final MainAppActivity activity;

    public FcmTokenHandler(MainAppActivity mainAppActivity) {
        super(1);
        this.activity = mainAppActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null token fails here, before any coroutine starts or anything is stored.
        Intrinsics.checkNotNullParameter(str, "fcmToken");
        Lifecycle lifecycle = this.activity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        p_2.u(LifecycleKt.getCoroutineScope(lifecycle), null, 0, new SendMiddlewareCredentialsCoroutine(this.activity, str, null), 3, null);
        // Storing happens on every call, whatever the credentials coroutine later does, because it
        // follows straight after the coroutine is started.
        MainAppActivity.binding(this.activity).putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), str);
        MainAppActivity.binding(this.activity).commit();
        return kotlin.Unit.INSTANCE;
    }
}
