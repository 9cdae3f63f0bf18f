/*
 * Reads the "FlightRecentViewed" entry of a Bundle through the typed getParcelable overload (API
 * 33 and up), giving a FlightSearchData or null when the key is absent.
 */
package unnamed;

import android.os.Bundle;

import com.callarix.block_common_models.recent_viewed.FlightSearchData;

public final class BundleExtensions {
    public static Object getFlightRecentViewed(Bundle bundle) {
        return bundle.getParcelable("FlightRecentViewed", FlightSearchData.class);
    }
}
