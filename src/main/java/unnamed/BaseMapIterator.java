/*
 * Walks the entry indices of an ArrayBackedMap from 0 up to entryCount minus one, handing each
 * index to entryAt. A mod-count snapshot taken at construction makes next and remove throw
 * ConcurrentModificationException once the map changes elsewhere, and remove raises that snapshot
 * itself before deleting the last returned key.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaz;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterator over the entry indices of an ArrayBackedMap; subclasses turn an
// index into the returned element.
public abstract class BaseMapIterator implements Iterator {
   public final ArrayBackedMap map;
   public int entrySetModCount;
   public int currentEntryIndex;
   /**
    * Index last returned by next, or -1 before the first next and after each remove.
    */
   public int expectedIndex;

   public BaseMapIterator(ArrayBackedMap backingMap) {
      this.map = backingMap;
      this.entrySetModCount = backingMap.modCount;
      this.currentEntryIndex = backingMap.isEmpty() ? -1 : 0;
      this.expectedIndex = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.currentEntryIndex >= 0;
   }

   @Override
   public final Object next() {
      if (this.map.modCount != this.entrySetModCount) {
         throw new ConcurrentModificationException();
      } else if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         int index = this.currentEntryIndex;
         this.expectedIndex = index;
         Object result = this.entryAt(index);
         int next = this.currentEntryIndex + 1;
         // With entryCount 3, returning index 2 sets the cursor to -1, which hasNext reports as
         // the end.
         if (next >= this.map.entryCount) {
            next = -1;
         }

         this.currentEntryIndex = next;
         return result;
      }
   }

   @Override
   public final void remove() {
      if (this.map.modCount != this.entrySetModCount) {
         throw new ConcurrentModificationException();
      } else {
         // Because expectedIndex is -1 initially and after each remove, this condition holds only
         // if next ran since then.
         zzaz.zzf(this.expectedIndex >= 0, "no calls to next() since the last call to remove()");
         // stay in step with the modification count the map's remove produces
         this.entrySetModCount += 32;
         int index = this.expectedIndex;
         this.map.remove(this.map.keys()[index]);
         this.currentEntryIndex += -1;
         this.expectedIndex = -1;
      }
   }

   public abstract Object entryAt(int index);
}
