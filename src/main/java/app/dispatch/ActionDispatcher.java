package app.dispatch;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class ActionDispatcher {
    /**
     * Never assigned within this class, so reads see null until something else sets it.
     */
    public static ActionDispatcher instance;
    public final SerializedSubject<Object, Object> bus;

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
