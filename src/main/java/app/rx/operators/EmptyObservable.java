/*
 * Singleton Observable that emits no items: each subscriber gets a no-op disposable and then an
 * immediate completion. Because it is also a scalar supplier, operators can read its value without
 * subscribing.
 */
package app.rx.operators;

import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends Observable<Object> implements ScalarSupplier<Object> {
    public static final Observable<Object> INSTANCE_EMPTY = new EmptyObservable();

    @Override // reactive.Observable
    public void subscribeActual(Observer<? super Object> observer) {
        // onSubscribe has to come before onComplete under the Observer protocol.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override // fuseable.ScalarSupplier
    public Object get() {
        // A null value means there is no item, so scalar-aware operators treat this source as
        // empty.
        return null;
    }
}
