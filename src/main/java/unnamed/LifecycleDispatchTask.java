package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

// Variant 0 runs the process lifecycle's pending pause and stop dispatch;
// any other variant clears the holder's reference.
public final class LifecycleDispatchTask implements Runnable {
   public final int variant;
   public final Object target;

   public LifecycleDispatchTask(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void run() {
      // The target's type depends on the variant, so a mismatched target fails the cast.
      switch(this.variant) {
      case 0:
         ProcessLifecycleOwner owner = (ProcessLifecycleOwner)this.target;
         ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
         // Pause is dispatched before stop so observers receive the events in lifecycle order.
         owner.dispatchPauseIfNeeded$lifecycle_process_release();
         owner.dispatchStopIfNeeded$lifecycle_process_release();
         break;
      default:
         ((LifecycleHolder)this.target).reference.set(null);
      }

   }
}
