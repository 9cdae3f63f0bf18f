/*
 * Returns the value whose key is the largest key not above the query, from a SparseArray ordered
 * by key. A cursor kept from the previous lookup lets nearby queries move only a few steps.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseValueFinder<V> {
   public final ValueFinderCallback callback;
   /**
    * Holds -1 until the first lookup, then the index of the entry last returned.
    */
   public int index;
   public final SparseArray<V> values;

   public SparseValueFinder(ValueFinderCallback src) {
      this.callback = src;
      this.values = new SparseArray<>();
      this.index = -1;
   }

   public final V getValueAt(int key) {
      int current = this.index;
      if (current == -1) {
         this.index = 0;
      }

      while(true) {
         current = this.index;
         // Example with keys 10, 20 and 30 and the cursor at 2: query 15 steps back past 30 and 20
         // to index 0, then stops because 20 > 15, so it returns the value at key 10. A query
         // below every key returns the first value.
         if (current <= 0 || key >= this.values.keyAt(current)) {
            for(; this.index < this.values.size() - 1 && key >= this.values.keyAt(this.index + 1); ++this.index) {
            }

            return this.values.valueAt(this.index);
         }

         --this.index;
      }
   }
}
