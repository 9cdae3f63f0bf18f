package unnamed;

import android.os.Bundle;

import com.callarix.block_common_models.AppKillSwitch;

// Reads the app kill switch through the typed getParcelable overload.
public final class AppKillSwitchBundles {
    public static AppKillSwitch getAppKillSwitch(Bundle bundle) {
        // This overload needs API 33; a missing key gives null.
        return bundle.getParcelable("app_kill_switch", AppKillSwitch.class);
    }
}
