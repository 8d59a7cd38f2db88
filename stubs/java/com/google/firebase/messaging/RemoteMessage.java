package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for a pushed FCM message: its notification part is read from the extras
 * "gcm.notification.title" and "gcm.notification.body" of the intent that delivers it.
 */
public final class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String title = extras == null ? null : extras.getString("gcm.notification.title");
        String body = extras == null ? null : extras.getString("gcm.notification.body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
