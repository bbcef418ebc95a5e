/*
 * Lookup result: onSuccess carries the value, and onFailure means none came back.
 */
package com.dalnerio.core.db.callback;

public interface DbCallback<T> {
    void onSuccess(T t);

    void onFailure();
}
