package com.zenmevia.servicemoneynew.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus. Subscribers get each event on the thread that sends it; the transformer
 * (a bindUntilEvent of the caller) ends the subscription with the caller's lifecycle.
 */
public class RxBus {
    private static volatile RxBus instance;
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getBus() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObserverable(Observable.Transformer<Object, Object> transformer) {
        return bus.compose(transformer);
    }
}
