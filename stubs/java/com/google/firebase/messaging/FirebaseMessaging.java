package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging, which needs Google Play services and is not served here.
 * It hands out one random registration token per process, and a new one after deleteToken.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
