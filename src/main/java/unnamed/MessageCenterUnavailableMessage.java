/*
 * Lazy log-message supplier that returns a fixed text saying MessageCenterActivity cannot start
 * because the message-center module is unavailable.
 */
package unnamed;

import com.urbanairship.messagecenter.MessageCenter;

import kotlin.jvm.functions.Function0;

public final class MessageCenterUnavailableMessage implements Function0 {
    @Override
    public final Object invoke() {
        // Touches MessageCenter so its companion is initialised.
        MessageCenter.Companion companion = MessageCenter.Companion;
        return "Unable to start MessageCenterActivity, the message-center module is not available";
    }
}
