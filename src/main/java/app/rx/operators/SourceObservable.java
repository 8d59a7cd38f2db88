package app.rx.operators;

import reactive.Observable;
import reactive.ObservableSource;

/**
 * Base for operators that read one upstream source of T and emit U.
 */
public abstract class SourceObservable<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
