/*
 * Base for operators that wrap one upstream ObservableSource, which subclasses read through the
 * source field.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public abstract class SourceObservable<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
