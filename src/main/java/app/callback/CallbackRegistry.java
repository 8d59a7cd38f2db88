package app.callback;

public final class CallbackRegistry {
    public static RequestCallback callback;
}
