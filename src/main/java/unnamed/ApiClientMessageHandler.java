/*
 * Dispatches looper messages to a client object. Message 1 calls client.e() while holding the
 * client's lock b, but only when client.a() returns true. Message 2 calls client.c() without
 * taking the lock. Any other id is only logged as a warning under the GoogleApiClientImpl tag.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.internal.base.zao;

import java.util.concurrent.locks.Lock;

public final class ApiClientMessageHandler extends zao {
    public final zaaz client;

    public ApiClientMessageHandler(zaaz client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        zaaz client = this.client;
        if (i == 1) {
            Lock lock = client.b;
            // The lock covers both the check and the call, so a() and e() run as one step; the
            // finally releases it on either return or on an exception.
            lock.lock();
            try {
                if (client.a()) {
                    client.e();
                    return;
                }
                return;
            } finally {
                lock.unlock();
            }
        }
        if (i != 2) {
            // The capacity is the digit count plus 20, the length of the fixed prefix; for id 7
            // that is 1 + 20 = 21, and for id -3 it is 2 + 20 = 22.
            int length = String.valueOf(i).length();
            Log.w("GoogleApiClientImpl", new StringBuilder(length + 20).append("Unknown message id: ").append(i).toString());
        } else {
            client.c();
        }
    }
}
