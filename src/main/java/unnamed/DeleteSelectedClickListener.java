/*
 * Click listener for a MessageListView's delete control: it sends a DeleteMessages action carrying
 * the selected items to the view's action listener, then leaves editing mode.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.urbanairship.messagecenter.ui.view.MessageListAction;
import com.urbanairship.messagecenter.ui.view.MessageListView;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final MessageListView listView;
    public final MessageListView.a_2 selectionHolder;

    public DeleteSelectedClickListener(MessageListView messageListView, MessageListView.a_2 selectionHolder) {
        this.listView = messageListView;
        this.selectionHolder = selectionHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MessageListView.c;
        Callback.onClick_enter(view);
        try {
            // With no listener set, no delete action is sent, but editing still ends.
            if (this.listView.a != null) {
                // Selected items are read at click time, not when this listener is created.
                this.listView.a.onAction(new MessageListAction.DeleteMessages(this.selectionHolder.c.getSelectedItems()));
            }
            this.listView.setEditing(false);
        } finally {
            Callback.onClick_exit();
        }
    }
}
