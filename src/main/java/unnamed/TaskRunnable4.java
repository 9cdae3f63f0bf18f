/*
 * Runnable that performs one of three tasks, chosen by the kind code fixed at construction. Kind 0
 * closes a camera image reader proxy. Kind 1 delivers a finished LottieTask's result to its
 * listeners. Any other kind refreshes a MessageCenter's inbox-enabled state.
 */
package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Logger;
import com.urbanairship.messagecenter.MessageCenter;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskRunnable4 implements Runnable {
  public final int kind;

  public final Object target;

  public TaskRunnable4(Object obj, int i) {
    kind = i;
    target = obj;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((SafeCloseImageReaderProxy) this.target).safeClose();
        return;
      case 1:
        LottieTask lottieTask = (LottieTask) this.target;
        LottieResult lottieResult = lottieTask.d;
        // When the task has no result yet, nothing is delivered.
        if (lottieResult != null) {
          // A result that holds a value takes this path, and its exception is then not looked at.
          if (lottieResult.getValue() != null) {
            Object value = lottieResult.getValue();
            synchronized (lottieTask) {
              // The listeners are copied and notified while the task's lock is held, so a listener
              // that changes the list does not disturb the loop.
              ArrayList listeners = new ArrayList(lottieTask.a);
              for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
                ((LottieListener) iterator.next()).onResult(value);
              }
            }
            return;
          }
          Throwable exception = lottieResult.getException();
          synchronized (lottieTask) {
            ArrayList failureListeners = new ArrayList(lottieTask.b);
            // If no failure listener is registered, the error is logged as a warning instead of
            // being dropped silently.
            if (failureListeners.isEmpty()) {
              Logger.warning("Lottie encountered an error but no failure listener was added:",
                  exception);
            } else {
              Iterator it = failureListeners.iterator();
              while (it.hasNext()) {
                ((LottieListener) it.next()).onResult(exception);
              }
            }
          }
          return;
        }
        return;
      default:
        MessageCenter messageCenter = (MessageCenter) this.target;
        MessageCenter.Companion companion = MessageCenter.Companion;
        messageCenter.updateInboxEnabledState$urbanairship_message_center_core();
        return;
    }
  }
}
