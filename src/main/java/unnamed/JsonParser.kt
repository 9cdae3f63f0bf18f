package unnamed

import com.google.gson.Gson

/** Reads JSON text into the given class with Gson; null or malformed text gives null. */
object JsonParser {

    private val gson = Gson()

    fun <T> parse(type: Class<T>, json: String?): T? =
        json?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    fun <T> fromJson(type: Class<T>, json: String?): T? = parse(type, json)
}
