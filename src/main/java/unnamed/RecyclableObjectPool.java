/*
 * Pool of Action2 objects with a fixed limit: recycle keeps at most 20 and quietly drops any more
 * once the queue is full.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class RecyclableObjectPool<T extends Action2> {
    public final Queue<T> pool = Util.createQueue(20);

    public final void recycle(T action2) {
        if (pool.size() < 20) {
            pool.offer(action2);
        }
    }
}
