/*
 * Task that records that proxy notifications were initialized and sets the app's notification
 * delegate, then completes the task source with null on every path, including a thrown error. The
 * work is done only when the Binder calling UID is the app's own UID; otherwise it logs an error
 * and completes anyway.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationInitializer implements Runnable {
  public final Context context;

  public final boolean useDefaultDelegate;

  public final TaskCompletionSource taskSource;

  public ProxyNotificationInitializer(
      Context context, boolean useDefaultDelegate, TaskCompletionSource taskSource) {
    this.context = context;
    this.useDefaultDelegate = useDefaultDelegate;
    this.taskSource = taskSource;
  }

  @Override
  public final void run() {
    Context context = this.context;
    TaskCompletionSource taskSource = this.taskSource;
    try {
      if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
        SharedPreferences prefs = ProxyNotificationHelper.getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("proxy_notification_initialized", true);
        // apply writes the flag asynchronously, before the delegate change is attempted.
        editor.apply();
        NotificationManager notificationManager =
            context.getSystemService(NotificationManager.class);
        if (this.useDefaultDelegate) {
          NotificationDelegateEnabler.enable(notificationManager);
        } else {
          String notificationDelegate =
              notificationManager.getNotificationDelegate();
          // Only that exact delegate is removed, so a delegate set by another package is left as
          // it is.
          if ("com.google.android.gms".equals(notificationDelegate)) {
            NotificationDelegateDisabler.disable(notificationManager);
          }
        }
        // trySetResult does not throw if the source has already been completed.
        taskSource.trySetResult(null);
        return;
      }
      Log.e(
          "FirebaseMessaging",
          "error configuring notification delegate for package " + context.getPackageName());
      taskSource.trySetResult(null);
    } catch (Throwable th) {
      taskSource.trySetResult(null);
      throw th;
    }
  }
}
