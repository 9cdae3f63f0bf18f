/*
 * Two Kotlin no-argument functions share this class and are selected by kind. Kind 0 returns the
 * message that channel registration is disabled; any other value returns Unit.
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.urbanairship.channel.AirshipChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelRegistrationLambda implements Function0 {
    public final int kind;

    public ChannelRegistrationLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AirshipChannel.Companion companion = AirshipChannel.Companion;
                return "Channel registration is currently disabled.";
            default:
                // Non-zero kinds only read ComposeViewAdapter.$stable and then return
                // Unit.INSTANCE.
                int i = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
        }
    }
}
