/*
 * Fixed-capacity pool whose freeIndices array is a ring buffer of slot indices. release appends an
 * entry's index at tail, wraps tail to 0, shrinks size and wakes one thread waiting on the pool's
 * monitor.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool<T> {
    public final PoolEntry<T>[] items;
    public final int[] freeIndices;
    public int head = 0;
    public int tail = 0;
    public int size = 0;
    public int peakSize = 0;

    public ObjectPool(int i) {
        this.items = new PoolEntry[i];
        this.freeIndices = new int[i];
        // -1 marks ring positions that hold no index.
        Arrays.fill(this.freeIndices, -1);
        // The size of the first element comes from the value captured by the subclass
        int elementSize = ((PoolProvider$Pool) this).val$size;
        this.items[0] = new PoolEntry<>(new PoolElement(elementSize), 0);
        this.freeIndices[0] = 0;
    }

    public final synchronized void release(PoolEntry<T> entry) {
        if (entry.index != -1) {
            int i = this.tail;
            this.tail = i + 1;
            this.freeIndices[i] = entry.index;
            // Example: with capacity 4 and tail 3, releasing slot 2 writes freeIndices[3] = 2 and
            // tail wraps from 4 back to 0.
            if (this.tail == this.items.length) {
                this.tail = 0;
            }
            this.size--;
        }
        // notify runs even for entries with index -1, which are not queued; synchronized supplies
        // the monitor that notify requires.
        notify();
    }
}
