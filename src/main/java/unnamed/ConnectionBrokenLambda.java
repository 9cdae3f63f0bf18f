/*
 * A no-argument function that, for kind 0, writes a debug log line about a broken connection under
 * the chat view model tag; every kind returns Unit.
 */
package unnamed;

import com.callarix.block_logger.Jet2Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionBrokenLambda implements Function0 {
    public final int kind;

    public ConnectionBrokenLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Jet2Log.Log.d("ChatViewModel", "Connection broken.");
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
