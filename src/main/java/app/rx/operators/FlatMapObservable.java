/*
 * Maps each upstream item to an inner ObservableSource and relays that source's items downstream,
 * subscribing to one inner source at a time so output follows upstream order. The operator either
 * lets the scalar helper handle the subscription or subscribes a FlatMapMainObserver to the
 * source. The main observer buffers upstream items, or reads them from a fused upstream queue. Its
 * drain loop is guarded by the inherited AtomicInteger and maps the next item only when no inner
 * source is active. One shared FlatMapInnerObserver forwards inner items, and when an inner source
 * completes it clears the parent's active flag and drains again.
 */
package app.rx.operators;

import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;
import io.reactivex.rxjava3.observers.SerializedObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class FlatMapObservable<T, U> extends SourceObservable<T, U> {
    public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
    public final int maxConcurrency;

    public FlatMapObservable(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends U>> mapper, int maxConcurrency, int bufferSize) {
        super(source);
        this.mapper = mapper;
        // The stored value is at least 8: for example, 4 becomes 8 and 16 stays 16.
        this.maxConcurrency = Math.max(8, maxConcurrency);
    }

    /**
     * If the scalar helper handles the subscription itself it returns true, and nothing else is
     * subscribed to the source.
     */
    @Override // reactive.Observable
    public void subscribeActual(Observer<? super U> observer) {
        // The constructor's mapper turns each upstream item into an inner source.
        if (!ObservableScalarXMap.tryScalarXMapSubscribe(this.source, observer, this.mapper)) {
            // Items, errors and completion can reach downstream from the inner observer and from
            // the drain loop, so they are serialized. The stored maxConcurrency becomes the main
            // observer's queue size.
            SerializedObserver<U> serializedObserver = new SerializedObserver<>(observer);
            this.source.subscribe(new FlatMapMainObserver(serializedObserver, this.mapper, this.maxConcurrency));
        }
    }

    /**
     * Serves as the upstream Observer and as the Disposable given to downstream. The integer
     * counts pending drain requests, so only one thread runs the drain loop at a time.
     */
    public static final class FlatMapMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        /**
         * True from the moment an inner source is subscribed until it completes. While it is set,
         * no new upstream item is polled.
         */
        public volatile boolean active;
        public final int bufferSize;
        public volatile boolean cancelled;
        /**
         * Set when upstream terminates, or at once under synchronous fusion, where the fused queue
         * already holds the whole sequence.
         */
        public volatile boolean done;
        public final Observer<? super U> downstream;
        /**
         * 0 means no fusion, 1 synchronous fusion and 2 asynchronous fusion, as returned by
         * requestFusion.
         */
        public int fusionMode;
        public final FlatMapInnerObserver<U> innerObserver;
        public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
        public SimpleQueue<T> queue;
        public Disposable upstream;

        public FlatMapMainObserver(Observer<? super U> downstream, Function<? super T, ? extends ObservableSource<? extends U>> mapper, int bufferSize) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.bufferSize = bufferSize;
            this.innerObserver = new FlatMapInnerObserver<>(downstream, this);
        }

        @Override // reactive.Observer
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                if (d instanceof QueueDisposable) {
                    QueueDisposable<T> qd = (QueueDisposable) d;
                    // Mode 3 asks for either kind of fusion. The upstream replies with the mode it
                    // accepts, or 0.
                    int m = qd.requestFusion(3);
                    if (m == 1) {
                        this.fusionMode = m;
                        this.queue = qd;
                        // Under synchronous fusion, draining starts right away, and a null from
                        // poll means the sequence has ended.
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (m == 2) {
                        this.fusionMode = m;
                        this.queue = qd;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                // Without fusion, items wait in a single-producer single-consumer queue that grows
                // as needed, with links of bufferSize.
                this.queue = new SpscLinkedArrayQueue(this.bufferSize);
                this.downstream.onSubscribe(this);
            }
        }

        @Override // reactive.Observer
        public void onNext(T value) {
            if (!this.done) {
                // Under asynchronous fusion, onNext only signals that the fused queue has data, so
                // nothing is offered here.
                if (this.fusionMode == 0) {
                    this.queue.offer(value);
                }
                drain();
            }
        }

        @Override // reactive.Observer
        public void onError(Throwable t) {
            // A terminal signal after done cannot go downstream, so it goes to the global error
            // handler.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            // The active inner source and upstream are stopped before the error is delivered.
            dispose();
            this.downstream.onError(t);
        }

        @Override // reactive.Observer
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // Completion is forwarded by drain, and only once the queue is empty and no inner
                // source is active.
                drain();
            }
        }

        @Override // disposables.Disposable
        public void dispose() {
            this.cancelled = true;
            DisposableHelper.dispose(this.innerObserver);
            this.upstream.dispose();
            // The queue is cleared here only if no drain is running. Otherwise the running loop
            // sees cancelled and clears the queue as it exits.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }

        @Override // disposables.Disposable
        public boolean isDisposed() {
            return this.cancelled;
        }

        public void drain() {
            // A non-zero count means another call is draining, and this increment makes that loop
            // run one more pass.
            if (getAndIncrement() != 0) {
                return;
            }
            while (!this.cancelled) {
                if (!this.active) {
                    // done is read before polling, so done being true with an empty poll proves
                    // that no item remains.
                    boolean mainDone = this.done;
                    T v;
                    try {
                        v = this.queue.poll();
                    } catch (Throwable ex2) {
                        Exceptions.throwIfFatal(ex2);
                        dispose();
                        this.queue.clear();
                        this.downstream.onError(ex2);
                        return;
                    }
                    boolean empty = v == null;
                    if (mainDone && empty) {
                        // Returning without a decrement leaves the counter non-zero, so any later
                        // drain call exits at once.
                        this.cancelled = true;
                        this.downstream.onComplete();
                        return;
                    } else if (!empty) {
                        ObservableSource<? extends U> o;
                        try {
                            o = (ObservableSource) Objects.requireNonNull(this.mapper.apply(v), "The mapper returned a null ObservableSource");
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            dispose();
                            this.queue.clear();
                            this.downstream.onError(ex);
                            return;
                        }
                        // active is set before subscribing because a synchronous inner completion
                        // clears it and calls drain. That call only bumps the counter, so this
                        // loop makes another pass.
                        this.active = true;
                        o.subscribe(this.innerObserver);
                    }
                }
                // Each pass consumes one request. For example, a count of 3 becomes 2 and the loop
                // runs again.
                if (decrementAndGet() == 0) {
                    return;
                }
            }
            // Reached only after cancellation, so buffered items are dropped.
            this.queue.clear();
        }

        /**
         * One instance serves every inner source in turn. Its reference holds the current inner
         * subscription.
         */
        public static final class FlatMapInnerObserver<U> extends AtomicReference<Disposable> implements Observer<U> {
            public final Observer<? super U> downstream;
            public final FlatMapMainObserver<?, ?> parent;

            public FlatMapInnerObserver(Observer<? super U> downstream, FlatMapMainObserver<?, ?> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override // reactive.Observer
            public void onSubscribe(Disposable d) {
                // replace swaps in the new disposable without disposing the old one. If this
                // reference was already disposed, the new disposable is disposed at once.
                DisposableHelper.replace(this, d);
            }

            @Override // reactive.Observer
            public void onNext(U t) {
                this.downstream.onNext(t);
            }

            @Override // reactive.Observer
            public void onError(Throwable t) {
                // An inner error ends the whole sequence: upstream and the inner source are
                // disposed before downstream hears of the error.
                this.parent.dispose();
                this.downstream.onError(t);
            }

            @Override // reactive.Observer
            public void onComplete() {
                FlatMapMainObserver<?, ?> p = this.parent;
                // Clearing active lets the drain loop map the next buffered upstream item.
                p.active = false;
                p.drain();
            }
        }
    }
}
