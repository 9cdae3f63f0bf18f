/*
 * Callback whose kind picks the action: kind 0 reports text as a screen to Airship analytics, logs
 * it and returns Unit, while every other kind returns what concat builds from a fixed failure
 * prefix and text.
 */
package unnamed;

import com.callarix.block_logger.Jet2Log;
import com.urbanairship.Airship;
import com.urbanairship.iam.assets.DefaultAirshipCachedAssets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenTrackAction implements Function0 {
    public final int kind;
    public final String text;

    public ScreenTrackAction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0, negatives included, takes the default branch.
        switch (this.kind) {
            case 0:
                Airship.getAnalytics().trackScreen(this.text);
                Jet2Log.Log.d("AirshipTrackScreen: ", this.text);
                return Unit.INSTANCE;
            default:
                DefaultAirshipCachedAssets.CREATOR creator = DefaultAirshipCachedAssets.CREATOR;
                return StringConcatHelper2.concat("Failed to generate and store cached asset metadata! ", this.text);
        }
    }
}
