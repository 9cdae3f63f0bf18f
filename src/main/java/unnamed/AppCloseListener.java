/*
 * Bridges two callbacks through one target field: as a future resolver it hands the completer to
 * an AtomicReference, and as a lifecycle event listener it persists the app close timestamp,
 * throttled against the last one saved.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension;
import com.adobe.marketing.mobile.services.NamedCollection;

import java.util.concurrent.atomic.AtomicReference;

public final class AppCloseListener extends Object implements CallbackToFutureAdapter.Resolver, ExtensionEventListener {
   public final Object target;

   public AppCloseListener(Object target) {
      this.target = target;
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      ((AtomicReference) this.target).set(completer);
      // The returned string serves as the future's debug label.
      return "Data closed";
   }

   @Override
   public final void hear(Event event) {
      LifecycleState state = ((LifecycleExtension) this.target).d.a;
      long timestamp = event.getTimestamp();
      NamedCollection coll = state.dataStore;
      if (coll != null) {
         // Example: saved 10000, event 11500 gives 1500 and is skipped; event 12000 gives 2000, is
         // written and becomes the new baseline.
         long lastTimestamp = state.lastCloseTimestamp;
         // Persist the close timestamp at most once every two seconds
         if (timestamp - lastTimestamp >= 2000L) {
            coll.setLong("v2AppCloseTimestampMillis", timestamp);
            state.lastCloseTimestamp = timestamp;
         }
      }

   }
}
