/*
 * Kotlin no-argument callback whose result depends on a fixed kind code: Unit or the Airship URL
 * allow list.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.OpenExternalUrlAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UrlAllowListSupplier implements Function0 {
    public final int kind;

    public UrlAllowListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit; every other kind returns the allow list from Airship.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                OpenExternalUrlAction.Companion companion = OpenExternalUrlAction.Companion;
                return Airship.getUrlAllowList();
        }
    }
}
