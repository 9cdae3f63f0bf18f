/*
 * Produces one of two values chosen by kind. For 0 it builds an IME leak cleaner from three
 * private InputMethodManager fields found by reflection. For any other kind it returns the Airship
 * application.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.activity.ImmLeaksCleaner
import com.urbanairship.Airship

class ImeLeakCleanerOrAirshipProvider(
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // If any of the three fields is absent on the running platform, getDeclaredField
            // throws and FailedInitialization is returned instead of a cleaner. Only
            // NoSuchFieldException is caught here.
            0 -> try {
                val servedViewField =
                    InputMethodManager::class.java.getDeclaredField("mServedView")
                servedViewField.setAccessible(true)

                val nextServedViewField =
                    InputMethodManager::class.java.getDeclaredField("mNextServedView")
                nextServedViewField.setAccessible(true)

                val mHField =
                    InputMethodManager::class.java.getDeclaredField("mH")
                mHField.setAccessible(true)

                // The arguments go in the order mH, served view, next served view, which differs
                // from the order the fields were looked up.
                ImmLeaksCleaner.ValidCleaner(
                    mHField,
                    servedViewField,
                    nextServedViewField
                )
            } catch (ignored: NoSuchFieldException) {
                ImmLeaksCleaner.FailedInitialization
            }
            else -> Airship.getApplication()
        }
    }
}
