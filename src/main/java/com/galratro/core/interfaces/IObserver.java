/*
 * Declares the single callback an observer gets, which receives the EventMessage passed to
 * IObservable.notifyObservers.
 */
package com.galratro.core.interfaces;

import com.galratro.core.server.observer.EventMessage;

public interface IObserver {
    /**
     * 通知订阅者接收什么
     * @param eventMessage EventMessage
     */
    void update(EventMessage eventMessage);

}
