/*
 * A mutable single-value box; it holds null until a value is set.
 */
package com.lanvotro.instrument.internal;

public final class ValueHolder<V> {
    V value;

    public final V getValue() {
        return value;
    }

    public final void setValue(V val) {
        this.value = val;
    }

    public ValueHolder() {
    }

    public ValueHolder(V value) {
        this.value = value;
    }
}
