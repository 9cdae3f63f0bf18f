package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so tracking never keeps it alive; the key starts empty and is filled in
 * later.
 */
public final class ImpressionKey {
    private final WeakReference<Object> ref;
    private String key;

    public ImpressionKey(Object view) {
        this.ref = new WeakReference<>(view);
        this.key = "";
    }

    /**
     * Key-only form with no view, used for entries detached from their view.
     */
    public ImpressionKey(String key) {
        this.ref = new WeakReference<>(null);
        this.key = key;
    }


    // note this key can be a generated id, and not always a full tracker key
    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    @Nullable
    public final Object getObject() {
        return ref.get();
    }

}
