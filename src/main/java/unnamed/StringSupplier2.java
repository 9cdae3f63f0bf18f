/*
 * Lazy supplier of a log message. Kind 0 yields the message about failing to convert the cached
 * asset size to JSON, and any other kind yields the already-dismissed message. The text is
 * produced only when invoke is called.
 */
package unnamed;

import com.urbanairship.iam.assets.DefaultAirshipCachedAssets;

import kotlin.jvm.functions.Function0;

public final class StringSupplier2 implements Function0 {
    public final int messageKind;

    public StringSupplier2(int messageKind) {
        this.messageKind = messageKind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.messageKind) {
            case 0:
                // Only reads CREATOR into a local; the returned text does not depend on it.
                DefaultAirshipCachedAssets.CREATOR creator = DefaultAirshipCachedAssets.CREATOR;
                return "Failed to generate cached asset metadata. Unable to convert size to json!";
            default:
                return "Dismissed already called!";
        }
    }
}
