/*
 * Turns a View click into a call on Listener that carries a fixed integer id, so one listener can
 * tell many click sources apart. Callback enter and exit hooks wrap each call.
 */
package com.callarix.holidays.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mCallbackId;

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }

    public OnClickListener(Listener listener, int callbackId) {
        this.mListener = listener;
        this.mCallbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            mListener._internalCallbackOnClick(mCallbackId, view);
            Callback.onClick_exit();
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
