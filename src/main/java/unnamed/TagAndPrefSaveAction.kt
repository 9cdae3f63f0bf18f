package unnamed

import androidx.work.impl.WorkDatabase
import com.appsflyer.internal.AFc1bSDK
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.urbanairship.Airship

/**
 * Depending on [kind], saves the customer type to Airship tag groups and shared preferences,
 * invokes a callback, prunes finished work, or delegates to AFc1bSDK.
 */
class TagAndPrefSaveAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val customerType = target as String?
                val editor = Airship.channel.editTagGroups()
                // A null customer type throws here, before the tag edit is applied or the
                // preference is written.
                editor.addTag("jet2CustType", customerType!!).apply()
                SharedPrefUtils.putPref("jet2CustType", customerType)
            }
            1 -> (target as Function0<*>).invoke()
            2 -> (target as WorkDatabase).workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
            else -> return AFc1bSDK.b(target as AFc1bSDK)
        }
        // Only the last branch returns its own result; kinds 0 to 2 discard theirs and yield Unit.
        return Unit
    }
}
