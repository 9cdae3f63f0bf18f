/*
 * Handler.Callback for ConnectionSupervisor. Each message carries a zzn config in obj, and both
 * handled cases lock the supervisor's connections map, look up that config's ConnectionState and
 * act only if an entry exists. Message 0 removes an entry that has no clients, unbinding it first
 * if it is bound. Message 1 handles an entry whose bindState is 3 by logging a timeout and calling
 * onServiceDisconnected. Returns true for what 0 and 1 and false for any other what.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzn;

// Handles supervisor messages: 0 releases a connection without clients, 1 reports a binding timeout.
public final class GmsSupervisorCallback implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public GmsSupervisorCallback(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                ConnectionSupervisor owner = this.supervisor;
                // The map is shared with the supervisor, so the lookup, the unbinding and the
                // removal happen under its lock as one step.
                synchronized(owner.connections) {
                    zzn config = (zzn)message.obj;
                    ConnectionState connection = (ConnectionState)owner.connections.get(config);
                    if (connection != null && connection.clients.isEmpty()) {
                        if (connection.bound) {
                            zzn connectionConfig = connection.config;
                            ConnectionSupervisor connectionSupervisor = connection.supervisor;
                            // Drops any pending what-1 message for this config, so no timeout can
                            // be handled for a connection that has already been unbound.
                            connectionSupervisor.handler.removeMessages(1, connectionConfig);
                            connectionSupervisor.connectionTracker.unbindService(connectionSupervisor.context, connection);
                            connection.bound = false;
                            connection.bindState = 2;
                        }
                        owner.connections.remove(config);
                    }
                }
                return true;
            }
            case 1: {
                ConnectionSupervisor owner = this.supervisor;
                synchronized(owner.connections) {
                    zzn config = (zzn)message.obj;
                    ConnectionState connection = (ConnectionState)owner.connections.get(config);
                    if (connection != null && connection.bindState == 3) {
                        String configText = String.valueOf(config);
                        // 47 is the length of the log prefix, so the builder holds the whole
                        // message without growing.
                        int capacity = configText.length() + 47;
                        Log.e("GmsClientSupervisor",
                                new StringBuilder(capacity).append("Timeout waiting for ServiceConnection callback ")
                                        .append(configText).toString(), new Exception());
                        ComponentName componentName = connection.componentName;
                        // The component name falls back in order: the connection's own name, then
                        // config.zzc(), then a ComponentName built from config.zzb() with the
                        // class "unknown"; checkNotNull throws if that package name is null.
                        if (componentName == null) {
                            componentName = config.zzc();
                        }
                        if (componentName == null) {
                            String packageName = config.zzb();
                            Preconditions.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        connection.onServiceDisconnected(componentName);
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
