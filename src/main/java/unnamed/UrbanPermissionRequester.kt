/*
 * Hands notification permission requests to the permission activity, which reports the result to
 * the given consumer, and offers two StringBuilder append helpers.
 */
package unnamed

import android.content.Context
import androidx.core.util.Consumer
import com.urbanairship.permission.PermissionRequestResult
import com.urbanairship.permission.PermissionsActivity
import com.urbanairship.push.NotificationsPermissionDelegate

class UrbanPermissionRequester : NotificationsPermissionDelegate.PermissionRequestDelegate {
    override fun requestPermissions(context: Context, permission: String, consumer: Consumer<PermissionRequestResult>) {
        PermissionsActivity.requestPermission(context, permission, consumer)
    }

    companion object {
        /**
         * Returns the whole builder content, not just the appended part; a builder holding "a="
         * with true and ";" gives "a=true;".
         */
        @JvmStatic
        fun appendWithFlag(builder: StringBuilder, flag: Boolean,
                suffix: String): String {
            builder.append(flag).append(suffix)
            val result = builder.toString()
            return result
        }

        /**
         * Mutates the builder and returns nothing.
         */
        @JvmStatic
        fun appendThree(builder: StringBuilder, prefix: String, middle: String,
                suffix: String) {
            builder.append(prefix).append(middle).append(suffix)
        }
    }
}
