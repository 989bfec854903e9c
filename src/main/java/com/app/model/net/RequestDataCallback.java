package com.app.model.net;

/**
 * Receives the result of an asynchronous request on the main thread; obj is null when the request
 * failed.
 */
public interface RequestDataCallback<T> {
    void dataCallback(T obj);
}
