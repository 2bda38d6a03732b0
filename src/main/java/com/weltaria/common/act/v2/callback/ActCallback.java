package com.weltaria.common.act.v2.callback;

/**
 * The host activity's own handling of an event, for example its super call.
 */
public interface ActCallback<T> {
    T call();
}
