package com.galratro.core.server.observer;

/**
 * An event for observers: its code (UnionCode.ObserverEvent) and what it carries.
 */
public class EventMessage {
    private final int event;
    private final Object data;

    public EventMessage(int event, Object data) {
        this.event = event;
        this.data = data;
    }

    public int getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
