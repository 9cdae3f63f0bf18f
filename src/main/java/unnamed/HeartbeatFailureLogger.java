/*
 * Callback that writes a fixed debug message under the ChatViewModel tag each time it is invoked,
 * then returns Unit.
 */
package unnamed;

import com.callarix.block_logger.Jet2Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeartbeatFailureLogger implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Jet2Log.Log.d("ChatViewModel", "Deep heartbeat failure");
        return Unit.INSTANCE;
    }
}
