package com.galratro.core.interfaces;

import com.galratro.core.server.observer.EventMessage;

public interface IObservable {
    /**
     * 添加订阅者
     * @param observer 订阅者
     */
    void addObserver(IObserver observer);

    /**
     * 删除指定订阅者
     * @param observer 订阅者
     */
    void removeObserver(IObserver observer);

    /**
     * 删除所有订阅者
     */
    void removeObservers();

    /**
     * 通知订阅者
     * @param eventMessage 传递的信息
     */
    void notifyObservers(EventMessage eventMessage);

    /**
     * 通知订阅者
     */
    void notifyObservers();

}
