package app.callback;

public final class CallbackRegistry {
    public static RequestCallback callback;

    /** The activity registers itself while it is started. */
    public static void setCallback(RequestCallback requestCallback) {
        callback = requestCallback;
    }

    public static void removeCallback() {
        callback = null;
    }

    /** Null when no activity is started. */
    public static RequestCallback get() {
        return callback;
    }
}
