/*
 * Handles Handler messages for a media ListenerSet by sending out accumulated flag events. It
 * walks the set's d collection in order. Each entry whose d is false and whose c is true has its
 * builder turned into a FlagSet, is reset, and is reported through the set's
 * IterationFinishedEvent with its a and the built flags.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

import java.util.Iterator;

public final class ListenerSetMessageHandler implements Handler.Callback {
    public final ListenerSet listenerSet;

    public ListenerSetMessageHandler(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        Iterator it = this.listenerSet.d.iterator();
        while (it.hasNext()) {
            ListenerSet.a_2 next = (ListenerSet.a_2) it.next();
            ListenerSet.IterationFinishedEvent iterationFinishedEvent = this.listenerSet.c;
            if (!next.d && next.c) {
                FlagSet build = next.b.build();
                // A fresh builder means the next round of flags starts empty rather than
                // re-sending those just reported.
                next.b = new FlagSet.Builder();
                // Clearing c keeps the entry from being reported again until it is set once more.
                next.c = false;
                iterationFinishedEvent.invoke(next.a, build);
            }
            // Once handler b has a pending message 1, the loop stops and leaves the later entries
            // untouched for now.
            if (this.listenerSet.b.hasMessages(1)) {
                return true;
            }
        }
        // Always reports the message as handled, whether or not any entry was reported.
        return true;
    }
}
