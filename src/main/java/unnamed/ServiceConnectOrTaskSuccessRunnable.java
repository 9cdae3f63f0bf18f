/*
 * Runnable with two modes, chosen by which constructor is used. Kind 0 completes a broker client's
 * connection: it stores the binder, calls b(), then reports onConnected. Kind 1 passes a task's
 * result to a holder's success listener while holding the holder's lock. The target and argument
 * fields swap roles between modes: target is the client in mode 0 but the task in mode 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.internal.NonGmsServiceBrokerClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class ServiceConnectOrTaskSuccessRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceConnectOrTaskSuccessRunnable(NonGmsServiceBrokerClient nonGmsServiceBrokerClient, IBinder iBinder) {
        this.kind = 0;
        this.target = nonGmsServiceBrokerClient;
        this.argument = iBinder;
    }

    public ServiceConnectOrTaskSuccessRunnable(TaskListenerHolder taskListenerHolder, Task task) {
        this.kind = 1;
        this.target = task;
        this.argument = taskListenerHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NonGmsServiceBrokerClient nonGmsServiceBrokerClient = (NonGmsServiceBrokerClient) this.target;
                IBinder binder = (IBinder) this.argument;
                // Flag i is cleared and the binder stored first, so both are in place before b()
                // and onConnected run.
                nonGmsServiceBrokerClient.i = false;
                nonGmsServiceBrokerClient.h = binder;
                nonGmsServiceBrokerClient.b();
                // A fresh, empty Bundle is passed, so the listener receives no connection hints.
                Bundle bundle = new Bundle();
                nonGmsServiceBrokerClient.e.onConnected(bundle);
                return;
            default:
                TaskListenerHolder taskListenerHolder = (TaskListenerHolder) this.argument;
                // The null check and the call happen under one lock, so a listener set to null
                // under that same lock before this block runs is skipped.
                synchronized (taskListenerHolder.lock) {
                    OnSuccessListener onSuccessListener = taskListenerHolder.listener;
                    if (onSuccessListener != null) {
                        // getResult is called only when a listener exists; it throws if the task
                        // is unfinished or failed.
                        onSuccessListener.onSuccess(((Task) this.target).getResult());
                    }
                }
                return;
        }
    }
}
