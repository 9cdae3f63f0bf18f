/*
 * Runs as the action taken when a pooled database connection cannot be acquired in time. It builds
 * a message naming the requested kind of connection, appends a dump of the writer pool and then of
 * the reader pool, and raises the message as a SQLite exception with result code 5. The pool's h
 * setting then decides whether that exception escapes or is only printed while Unit is returned.
 */
package unnamed;

import android.database.SQLException;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLite;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionPoolTimeoutHandler implements Function0 {
    public final ConnectionPoolImpl connectionPool;
    public final boolean isReader;



    public ConnectionPoolTimeoutHandler(ConnectionPoolImpl connectionPool, boolean isReader) {
        this.connectionPool = connectionPool;
        this.isReader = isReader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConnectionPoolImpl connectionPool = this.connectionPool;
        // getClass is called only to force a null check, so a null pool fails here, before any
        // message is built.
        connectionPool.getClass();
        String str = this.isReader ? "reader" : "writer";
        StringBuilder sb = new StringBuilder();
        sb.append("Timed out attempting to acquire a " + str + " connection.");
        sb.append("\n\n");
        sb.append("Writer pool:");
        sb.append('\n');
        // Each pool appends its own state to the shared builder, so the order of these calls fixes
        // the writer dump before the reader dump in the message.
        connectionPool.c.d(sb);
        sb.append("Reader pool:");
        sb.append('\n');
        connectionPool.b.d(sb);
        String message = sb.toString();
        try {
            SQLite.throwSQLiteException(5, message);
            throw new KotlinNothingValueException();
        } catch (SQLException e) {
            // When h is 1 the exception is rethrown, when h is 2 its stack trace is printed and
            // Unit is returned, and for any other value it is rethrown.
            if (connectionPool.h == 1) {
                throw e;
            }
            if (connectionPool.h == 2) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
            throw e;
        }
    }
}
