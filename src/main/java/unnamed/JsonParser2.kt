package unnamed

import com.google.gson.Gson

/**
 * Parses JSON text into an instance of the given class; null text gives null.
 */
object JsonParser2 {
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = Gson().fromJson(json, type)
}
