/*
 * Remote call that carries a pending intent and a sleep segment request. When run, it wraps the
 * task completion source in a status callback, fetches the bound service from the client and
 * passes the intent, request and callback to it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SleepSegmentRegistration implements RemoteCall {
  public final PendingIntent pendingIntent;
  public final SleepSegmentRequest request;

  public SleepSegmentRegistration(zzaj parent, PendingIntent pendingIntent, SleepSegmentRequest request) {
    this.pendingIntent = pendingIntent;
    this.request = request;
  }

  @Override
  public final void accept(Object client, Object task) throws RemoteException {
    // Both arguments arrive untyped and are cast: the client must be the location client type, and
    // the task must be a TaskCompletionSource.
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) task;
    BaseGmsClient baseGmsClient = (zzg) client;
    StatusResultCallback2 statusResultCallback2 = new StatusResultCallback2(taskCompletionSource);
    zzv service = (zzv) baseGmsClient.getService();
    service.zzm(pendingIntent, request, statusResultCallback2);
  }
}
