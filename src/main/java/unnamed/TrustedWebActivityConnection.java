/*
 * ServiceConnection for a Trusted Web Activity service that tracks the connection state and the
 * waiting completers, with every change made in main-thread callbacks. A disconnect clears the
 * stored connection, runs the disconnect callback and records state 2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.trusted.ITrustedWebActivityService;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;

// Completes the pending futures once the service is bound.
public final class TrustedWebActivityConnection implements ServiceConnection {
    /**
     * 0 until connected, 1 after onServiceConnected, 2 after onServiceDisconnected.
     */
    public int connectionState = 0;

    @NonNull
    public final DisconnectCallback disconnectCallback;

    @Nullable
    public Exception connectionException;

    @NonNull
    public final Lock2 lock;

    /**
     * Completers waiting for the connection; each is completed once on connect, and the list is
     * then emptied.
     */
    @NonNull
    public final ArrayList<CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>> pendingCallbacks = new ArrayList<>();

    @Nullable
    public TrustedWebActivityServiceConnection serviceConnection;

    /**
     * Has no members; one instance fills the lock field.
     */
    public static final class Lock2 {
    }

    @MainThread
    public TrustedWebActivityConnection(@NonNull DisconnectCallback disconnectCallback) {
        Lock2 lock2 = new Lock2();
        this.disconnectCallback = disconnectCallback;
        this.lock = lock2;
    }

    @Override // android.content.ServiceConnection
    @MainThread
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (this.lock == null) {
            throw null;
        }
        // The wrapper is stored before the loop, so every waiting completer receives the same
        // instance.
        this.serviceConnection = new TrustedWebActivityServiceConnection(ITrustedWebActivityService.Stub.asInterface(iBinder), componentName);
        Iterator<CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>> it = this.pendingCallbacks.iterator();
        while (it.hasNext()) {
            CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection> next = it.next();
            next.set(this.serviceConnection);
        }
        // Clearing after the loop means no completer is set a second time on a later connect.
        this.pendingCallbacks.clear();
        // The state changes only after all completers have been set.
        this.connectionState = 1;
    }

    @Override // android.content.ServiceConnection
    @MainThread
    public final void onServiceDisconnected(ComponentName componentName) {
        // Cleared before the disconnect callback runs, so the stored connection is already null
        // while the callback executes.
        this.serviceConnection = null;
        this.disconnectCallback.run();
        this.connectionState = 2;
    }
}
