package unnamed

import com.google.gson.Gson

/** Written from its caller (UrlConfigSetupActivity): parses JSON into the given class with Gson. */
object JsonHelper {
    @JvmStatic
    fun fromJson(type: Class<*>, json: String?): Any? = Gson().fromJson(json, type)
}
