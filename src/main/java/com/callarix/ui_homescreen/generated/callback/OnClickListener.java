/*
 * Routes view clicks to a shared Listener and tags each click with the sourceId given at
 * construction, so one listener can tell several views apart. Each call is bracketed by the
 * monitoring Callback enter and exit hooks.
 */
package com.callarix.ui_homescreen.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override public void onClick(android.view.View callbackArg_0) {
        Callback.onClick_enter(callbackArg_0);
        try {
            mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
            Callback.onClick_exit();
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
    public interface Listener { void _internalCallbackOnClick(int sourceId,android.view.View callbackArg_0); }
}
