/*
 * A runnable that clears the adapter's K flag and then calls its c() method; the flag is reset
 * first, so c() runs with it false.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentStateAdapterRunnable implements Runnable {
   public final FragmentStateAdapter adapter;

   public FragmentStateAdapterRunnable(FragmentStateAdapter adapter) {
      this.adapter = adapter;
   }

   public final void run() {
      this.adapter.K = false;
      this.adapter.c();
   }
}
