package unnamed;

import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public final class TopicsStateHolder
{
    @GuardedBy("TopicsStore.class")
    public static WeakReference<TopicsStateHolder> instanceRef;

    public PrefsStringList store;

    /**
     * Returns the topic at the head of the store, or null if the store is empty or the entry
     * is not of the form "a!b".
     */
    @Nullable
    public final synchronized Topic getCurrentTopic() {
        PrefsStringList store = this.store;
        String top;
        // Peeks under the queue's lock so a concurrent change cannot interleave; the entry is not
        // removed.
        synchronized (store.queue) {
            top = store.queue.peek();
        }
        Pattern pattern = Topic.NAME_PATTERN;
        Topic topic = null;
        if (!TextUtils.isEmpty(top)) {
            // Limit -1 keeps trailing empty parts. So "a!" gives two parts and a topic with an
            // empty second field, while "a!b!c" gives three parts and no topic.
            String[] parts = top.split("!", -1);
            if (parts.length == 2) {
                topic = new Topic(parts[0], parts[1]);
            }
        }
        return topic;
    }
}
