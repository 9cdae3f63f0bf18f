package unnamed

import android.os.Bundle

/** A one-entry bundle: the main screen's and the offline screen's navigation arguments (written from their calls). */
object BundleFactory {
    @JvmStatic
    fun create(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
