package unnamed

import com.google.gson.Gson

/**
 * Written from its callers in SplashViewModel: reads a remote config JSON string into the given model class.
 */
object JsonTypeParser {
    fun <T> parseJson(type: Class<T>, json: String): T = Gson().fromJson(json, type)
}
