/*
 * Adapts Android click events for a Listener that serves many views. Each instance carries a fixed
 * source id, and onClick forwards that id with the view, so one listener can tell its sources
 * apart.
 */
package com.callarix.block_doc_reader.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {  mListener = listener;  mSourceId = sourceId; }
    @Override
    public void onClick(android.view.View arg0) {
        // The exit call sits in finally, so it still brackets the forward when the listener
        // throws.
        com.dynatrace.android.callback.Callback.onClick_enter(arg0);
        try {
            mListener._internalCallbackOnClick(mSourceId,arg0); 
        } finally {
            com.dynatrace.android.callback.Callback.onClick_exit();
        }
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
