/*
 * Runs one of four fixed actions on the stored argument, chosen by the type code given at
 * construction: adding contact tags, building a cached-asset failure message, running a wrapped
 * callback, or building a remote-data waiting message.
 */
package unnamed;

import com.callarix.airship.utils.AirshipTagManager;
import com.urbanairship.Airship;
import com.urbanairship.iam.assets.DefaultAirshipCachedAssets;
import com.urbanairship.remotedata.RemoteData;
import com.urbanairship.remotedata.RemoteDataSource;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipTaskFunction implements Function0 {

    public final int type;
    public final Object argument;

    public AirshipTaskFunction(Object argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object obj2 = this.argument;
        switch (this.type) {
            case 0:
                Set set = (Set) obj2;
                AirshipTagManager airshipTagManager = AirshipTagManager.INSTANCE;
                // Adds each element of the Set to the booking_ref_number tag group of the current
                // Airship contact; the edit is only applied by the final apply() call.
                Airship.getContact().editTagGroups().addTags("booking_ref_number", set).apply();
                obj = Unit.INSTANCE;
                break;
            case 1:
                String str = (String) obj2;
                DefaultAirshipCachedAssets.CREATOR creator = DefaultAirshipCachedAssets.CREATOR;
                obj = StringConcat.concat("Failed to get cached asset url! ", str);
                break;
            case 2:
                ((Function0) obj2).invoke();
                obj = Unit.INSTANCE;
                break;
            default:
                RemoteDataSource remoteDataSource = (RemoteDataSource) obj2;
                RemoteData.Companion companion = RemoteData.Companion;
                // Any type other than 0, 1 or 2 lands here, and string concatenation formats the
                // source through its toString.
                return "Waiting for remote data to refresh successfully " + remoteDataSource;
        }
        return obj;
    }
}
