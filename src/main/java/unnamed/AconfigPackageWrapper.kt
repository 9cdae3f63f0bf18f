package unnamed

import android.os.flagging.AconfigPackage
import androidx.annotation.RequiresApi
import androidx.core.flagging.AconfigPackageCompat

// Delegates flag lookups to the platform AconfigPackage on API 36 and above
@RequiresApi(36)
class AconfigPackageWrapper(
    private val aconfigPackageImpl: AconfigPackage,
) : AconfigPackageCompat {
    /**
     * Adds no fallback of its own. Only the platform call decides when defaultValue is returned.
     * Never construct this below API 36.
     */
    override fun getBooleanFlagValue(flagName: String, defaultValue: Boolean): Boolean {
        return aconfigPackageImpl.getBooleanFlagValue(flagName, defaultValue)
    }
}
