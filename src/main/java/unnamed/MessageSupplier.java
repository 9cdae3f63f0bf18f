/*
 * Function0 returning a fixed log message by index: 0 yields the failed-messages text, and every
 * other index yields the Mouse.onStart text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MessageSupplier implements Function0 {

    public final int messageIndex;

    public MessageSupplier(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.messageIndex) {
            case 0:
                return "Failed to get messages!";
            default:
                return "Mouse.onStart";
        }
    }
}
