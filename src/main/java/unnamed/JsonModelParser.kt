package unnamed

import com.google.gson.Gson

/** Parses JSON text into an instance of the given model class. */
object JsonModelParser {
    fun parse(modelClass: Class<*>, json: String): Any? = Gson().fromJson(json, modelClass)
}
