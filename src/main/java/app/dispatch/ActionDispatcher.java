package app.dispatch;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class ActionDispatcher {
    /**
     * Null until getInstance or a caller creates the shared dispatcher.
     */
    public static ActionDispatcher instance;
    public final SerializedSubject<Object, Object> bus;

    /**
     * The shared dispatcher, created on first use, so the views that listen and the ones that
     * emit meet on the same stream.
     */
    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    public ActionDispatcher() {
        // Builds the event stream that emit() publishes to
        PublishSubject<Object> subject = PublishSubject.create();
        bus = new SerializedSubject<>(subject);
    }

    /**
     * Every event goes to the one stream built in the constructor.
     */
    public final void emit(Object event) {
        this.bus.onNext(event);
    }
}
