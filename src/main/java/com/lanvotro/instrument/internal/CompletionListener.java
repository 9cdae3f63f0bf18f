/*
 * Single-method callback that hands a result of type V to onComplete.
 */
package com.lanvotro.instrument.internal;

public interface CompletionListener<V> {
    void onComplete(V result);
}
