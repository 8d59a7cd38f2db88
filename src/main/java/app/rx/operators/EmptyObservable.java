package app.rx.operators;

import fuseable.ScalarSupplier;
import reactive.Observable;
import reactive.Observer;
import disposablehelpers.EmptyDisposable;

/**
 * Completes at once with no items.
 */
public final class EmptyObservable extends Observable<Object> implements ScalarSupplier<Object> {
    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final Observable<Object> INSTANCE_EMPTY = new EmptyObservable();

    @Override // reactive.Observable
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override // fuseable.ScalarSupplier
    public Object get() {
        // null stands for no value, as this source never emits.
        return null;
    }
}
