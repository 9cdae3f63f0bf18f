/*
 * Click listener that hands a single Urban Airship message to the view holder's N callback,
 * bracketed by Dynatrace's onClick_enter and onClick_exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.ui.widget.MessageRecyclerAdapter;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageRecyclerAdapter.ViewHolder viewHolder;
    public final Message message;

    public MessageClickListener(MessageRecyclerAdapter.ViewHolder viewHolder, Message message) {
        this.viewHolder = viewHolder;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MessageRecyclerAdapter.ViewHolder.Q;
        Callback.onClick_enter(view);
        try {
            // onClick_exit stays in the finally block, so the exit is recorded even when the
            // callback throws.
            this.viewHolder.N.invoke(this.message);
        } finally {
            Callback.onClick_exit();
        }
    }
}
