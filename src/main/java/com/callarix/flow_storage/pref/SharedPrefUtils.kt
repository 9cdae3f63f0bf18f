/*
 * Keeps app settings in the default SharedPreferences behind one lazily cached handle. Primitive
 * values are stored as they are, while strings and Gson-serialized objects pass through Encryption
 * before they are written and after they are read. The map and checklist helpers store plain
 * comma-joined "key:value" text that they build and parse themselves. The list helpers turn a list
 * into JSON and hand it to the String putPref, so it is encrypted once. User id and flight data
 * use their own named preference files and skip encryption.
 */
package com.callarix.flow_storage.pref

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.FlexibleSearchAreasDetails
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_models.brandPanelDataModel.BrandNavigationItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.cipher_key.CipherKey
import com.callarix.block_common_utils.cipher_key.Encryption
import com.callarix.block_context_provider.ContextProvider
import java.lang.reflect.Type
import unnamed.JsonParser

object SharedPrefUtils {

    /**
     * Stays null until getPreferences first succeeds; a failed lookup leaves it null, so the next
     * call tries again.
     */
    private var cachedPreferences: SharedPreferences? = null

    /**
     * Each call returns a new editor from the cached preferences; when they are unavailable this
     * is null and every writer below silently does nothing.
     */
    fun getEditor(): SharedPreferences.Editor? {
        return getPreferences()?.edit()
    }

    /**
     * Builds a new CipherKey and Encryption on every call, with nothing cached; the !! throws
     * NullPointerException when ContextProvider has no context.
     */
    fun getEncryption(): Encryption? {
        val initialize = CipherKey.initialize(ContextProvider.provideContext()!!)
        return Encryption.getDefault(initialize, "com.callarix.holidays", ByteArray(16))
    }

    /**
     * Any exception is caught, including the NullPointerException from !! when no context exists
     * yet. The cache then stays null and null is returned, so a later call retries once a context
     * is available.
     */
    fun getPreferences(): SharedPreferences? {
        if (cachedPreferences == null) {
            try {
                cachedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(ContextProvider.provideContext()!!)
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
        return cachedPreferences
    }

    /**
     * An empty key is skipped rather than stored; apply() updates the in-memory values at once and
     * writes to disk in the background.
     */
    fun putPref(key: String, value: Int) {
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                editor.putInt(key, value)
                editor.apply()
            }
        }
    }

    /**
     * The return inside let leaves the function directly. TextUtils.isEmpty treats null as empty,
     * so a null or "" key gives defValue, as do unavailable preferences.
     */
    fun getPref(key: String?, defValue: Int): Int = getPreferences()?.let { prefs ->
        if (!TextUtils.isEmpty(key)) {
            return prefs.getInt(key, defValue)
        } else defValue
    } ?: defValue

    fun putPref(key: String, value: Boolean) {
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                editor.putBoolean(key, value)
                editor.apply()
            }
        }
    }

    fun getPref(key: String?, defValue: Boolean): Boolean = getPreferences()?.let { prefs ->
        if (!TextUtils.isEmpty(key)) {
            return prefs.getBoolean(key, defValue)
        } else defValue
    } ?: defValue

    fun putPref(key: String, value: Long) {
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                editor.putLong(key, value)
                editor.apply()
            }
        }
    }

    /**
     * As with the other typed getters, SharedPreferences throws ClassCastException if the key
     * already holds a value of a different type.
     */
    fun getPref(key: String?, defValue: Long): Long = getPreferences()?.let { prefs ->
        if (!TextUtils.isEmpty(key)) {
            return prefs.getLong(key, defValue)
        } else defValue
    } ?: defValue

    fun putPref(key: String, value: Float) {
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                editor.putFloat(key, value)
                editor.apply()
            }
        }
    }

    fun getPref(key: String?, defValue: Float): Float = getPreferences()?.let { prefs ->
        if (!TextUtils.isEmpty(key)) {
            return prefs.getFloat(key, defValue)
        } else defValue
    } ?: defValue

    /**
     * If getEncryption returns null, the ?. call gives null, and putString with a null value acts
     * like remove, so the key is cleared rather than written.
     */
    fun putPref(key: String, value: String) {
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                val encryption = getEncryption()
                editor.putString(key, encryption?.encryptOrNull(value))
                editor.apply()
            }
        }
    }

    /**
     * A null or empty key, or unavailable preferences, returns defValue without building an
     * Encryption. Callers below pass "" so that a missing key reads as empty.
     */
    fun getPref(key: String?, defValue: String?): String? {
        val prefs = getPreferences()
        return if (prefs != null && !TextUtils.isEmpty(key)) {
            val encryption = getEncryption()
            // Only a stored value is decrypted; a missing key gives defValue unchanged.
            if (prefs.contains(key)) encryption?.decryptOrNull(prefs.getString(key, defValue)) else defValue
        } else defValue
    }

    /**
     * Unlike the other accessors there is no empty-key check; unavailable preferences give false.
     */
    fun hasPref(key: String?): Boolean = getPreferences()?.let { prefs ->
        prefs.contains(key)
    } ?: false

    /**
     * Removal is applied asynchronously, like the writes; an empty key is ignored.
     */
    fun remove(key: String) {
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                editor.remove(key)
                editor.apply()
            }
        }
    }

    /**
     * Puts an object into SharedPreferences after converting it to json.
     *
     * @param key   the key of the preference the data should be stored under
     * @param value an object to convert to json and store in SharedPreferences
     */
    fun putPref(key: String, value: Any) {
        // Kotlin picks the most specific overload, so a value typed statically as Int, Boolean,
        // Long, Float or String goes to its own putPref and never reaches this JSON path.
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                val json = Gson().toJson(value)
                val encryption = getEncryption()
                editor.putString(key, encryption?.encryptOrNull(json))
                editor.apply()
            }
        }
    }

    /**
     * Gets an object from SharedPreferences after parsing the stored json.
     *
     * @param key the key of the preference the data should be stored under
     * @return the stored object, reconstructed from json
     */
    inline fun <reified T> getPref(key: String?, type: Type): T? {
        // Parsing is driven by the type argument, not by T. A missing key passes null to
        // decryptOrNull, and when that yields null, Gson.fromJson returns null. An empty or null
        // key returns null directly.
        val prefs = getPreferences()
        return if (prefs != null && !TextUtils.isEmpty(key)) {
            var json: String? = null
            val encryption = getEncryption()
            json = encryption?.decryptOrNull(prefs.getString(key, null))

            Gson().fromJson(json, type)
        } else {
            null
        }
    }

    /**
     * A null list serializes to the text "null". getIspFilterList then parses that back to null,
     * so storing null and reading it back round-trips.
     */
    fun putIspFilterList(key: String, list: List<ISPFilterData>?) {
        val json = Gson().toJson(list)
        putPref(key, json)
    }

    /**
     * The String getPref has already decrypted the value, so only JSON parsing remains here. A
     * missing key reads as "" and gives null instead of an empty list.
     */
    fun getIspFilterList(key: String?): List<ISPFilterData>? {
        val string = getPref(key, "")
        string?.let {
            return if (it.isNotEmpty()) {
                val listType = object : TypeToken<List<ISPFilterData>>() {}.type
                Gson().fromJson(string, listType)
            } else null

        } ?: return null
    }

    /**
     *
     * @param key   the key of the preference the data should be stored under
     * @param list an object to convert to json and store in SharedPreferences
     */
    fun putList(key: String, list: ArrayList<String>?) {
        // This matches the putPref(Any) path but is typed to string lists, so getList can read the
        // value back with its fixed TypeToken.
        getEditor()?.let { editor ->
            if (!TextUtils.isEmpty(key)) {
                val json = Gson().toJson(list)
                val encryption = getEncryption()
                editor.putString(key, encryption?.encryptOrNull(json))
                editor.apply()
            }
        }
    }

    /**
     * Gets an object from SharedPreferences after parsing the stored json.
     * We want to read a list here
     *
     * @param key the key of the preference the data should be stored under
     * @return the stored object, reconstructed from json
     */
    fun getList(key: String?): ArrayList<String>? {
        // The stored text is decrypted before parsing. A missing key, or decryption that yields
        // null, makes Gson return null, as does an empty key.
        getPreferences()?.let { prefs ->
            if (!TextUtils.isEmpty(key)) {
                val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
                val json = prefs.getString(key, null)
                val encryption = getEncryption()
                return Gson().fromJson(
                    encryption?.decryptOrNull(json),
                    type
                )
            } else {
                return null
            }
        } ?: return null
    }

    fun saveMap(key: String, mapKey: String, mapValue: String) {
        // This format is not encrypted and must stay readable by getMap. Keys and values must not
        // contain ',' or ':', because the parser splits on them.
        getEditor()?.let { editor ->
            // Get the existing map from SharedPreferences
            val existingMap = getMap(key)?.toMutableMap() ?: mutableMapOf()
            // mapKey is added, or replaces the value of a matching key.
            existingMap[mapKey] = mapValue

            // Convert the map to a string in the format "key1:value1,key2:value2,..."
            val mapString = existingMap.entries.joinToString(",") { (k, v) -> "$k:$v" }

            // Save the updated map to SharedPreferences
            editor.putString(key, mapString)
            editor.apply()
        }
    }

    /**
     * Every path here returns a map and never null. Missing preferences or an empty string give an
     * empty HashMap.
     */
    fun getMap(key: String): Map<String, String>? {
        val prefs = getPreferences()
        if (prefs == null) {
            return HashMap<String, String>()
        }

        val encodedString = prefs.getString(key, "")
        val numbers = HashMap<String, String>()

        encodedString?.let {
            if (it.isNotEmpty()) {
                // Split the string by commas and then by colons to get key-value pairs
                val elements = it.split(",")
                for (element in elements) {
                    // Only the first two colon-separated parts are used, so "a:b:c" maps a to b.
                    // An element with no ':' makes parts[1] throw IndexOutOfBoundsException. A
                    // repeated key keeps its last value.
                    val parts = element.split(":")
                    val k = parts[0]
                    val v = parts[1]
                    numbers[k] = v
                }
                return numbers
            }
        }

        return HashMap<String, String>()
    }

    /**
     * This parses the same format as getMap but returns only one entry. For "en:fr,de:es" with
     * mapKey "de" it returns "es", and null when the key is absent or nothing is stored.
     */
    fun getDestinationLanguageCode(prefKey: String, mapKey: String): String? {
        getPreferences()?.let { prefs ->
            val encodedString = prefs.getString(prefKey, "")
            val map = HashMap<String, String>()

            encodedString?.let {
                if (it.isNotEmpty()) {
                    // Split the string by commas and then by colons to get key-value pairs
                    val elements = it.split(",")
                    for (element in elements) {
                        val parts = element.split(":")
                        val k = parts[0]
                        val v = parts[1]
                        map[k] = v
                    }
                    return map[mapKey]
                } else return null
            } ?: return null
        } ?: return null
    }

    /**
     * Update Checklist Map in Preferences
     * **/
    fun updateChecklistMapInPreferences(key: String, checklistId: String? = null) {
        // With a null checklistId the map stays empty and "" is written, which clears the stored
        // checklist. Otherwise the stored entries are reloaded and checklistId is marked true.
        getEditor()?.let { editor ->
            // Get the existing map from SharedPreferences
            val existingMap = HashMap<String, Boolean>()

            checklistId?.let {
                val encodedString = getPreferences()?.getString(key, "")

                encodedString?.let {
                    if (it.isNotEmpty()) {
                        // Split the string by commas and then by colons to get key-value pairs
                        val elements = it.split(",")
                        for (element in elements) {
                            val parts = element.split(":")
                            val k = parts[0]
                            val v = parts[1]
                            // Only the exact text "true" reads as true; any other value, such as
                            // "True" or "1", becomes false.
                            existingMap[k] = v == "true"
                        }
                    }
                }
                existingMap[checklistId] = true
            }

            val mapString = existingMap.entries.joinToString(",") { (t, u) -> "$t:$u" }

            // Save the updated map to SharedPreferences
            editor.putString(key, mapString)
            editor.apply()
        }
    }

    /**
     * Replaces the whole stored checklist in one write; each Boolean is written as "true" or
     * "false", which the readers compare against.
     */
    fun putChecklistMapInPreferences(key: String, map: HashMap<String, Boolean>) {
        getEditor()?.let { editor ->
            val mapString =
                map.entries.joinToString(",") { (t, u) -> "$t:$u" }

            // Save the updated map to SharedPreferences
            editor.putString(key, mapString)
            editor.apply()
        }
    }

    /**
     * An unknown checklistId, an empty stored string or missing preferences all read as false.
     */
    fun getChecklistMapInPreferences(key: String, checklistId: String): Boolean {
        getPreferences()?.let { prefs ->
            val encodedString = prefs.getString(key, "")
            val map = HashMap<String, Boolean>()

            encodedString?.let {
                if (it.isNotEmpty()) {
                    // Split the string by commas and then by colons to get key-value pairs
                    val elements = it.split(",")
                    for (element in elements) {
                        val parts = element.split(":")
                        val k = parts[0]
                        val v = parts[1]
                        map[k] = v == "true"
                    }
                    return map[checklistId] ?: false
                } else return false
            } ?: return false
        } ?: return false
    }

    /**
     * Always returns a fresh mutable map, empty when nothing is stored, so changing it does not
     * alter storage until it is passed to putChecklistMapInPreferences.
     */
    fun getChecklistMapFromPreferences(key: String): HashMap<String, Boolean> {
        getPreferences()?.let { prefs ->
            val encodedString = prefs.getString(key, "")
            val map = HashMap<String, Boolean>()

            encodedString?.let {
                if (it.isNotEmpty()) {
                    // Split the string by commas and then by colons to get key-value pairs
                    val elements = it.split(",")
                    for (element in elements) {
                        val parts = element.split(":")
                        val k = parts[0]
                        val v = parts[1]
                        map[k] = v == "true"
                    }
                }
                return map
            } ?: return HashMap()
        } ?: return HashMap()
    }

    /**
     * The fixed key "flexible_search_area_list" is shared with getFlexibleSearchList; the JSON is
     * encrypted by the String putPref.
     */
    fun putFlexibleSearchAreaList(list: List<FlexibleSearchAreasDetails>?) {
        val json = Gson().toJson(list)
        putPref("flexible_search_area_list", json)
    }

    fun getFlexibleSearchList(): List<FlexibleSearchAreasDetails>? {
        val string = getPref("flexible_search_area_list", "")
        string?.let {
            return if (it.isNotEmpty()) {
                val listType = object : TypeToken<List<FlexibleSearchAreasDetails>>() {}.type
                Gson().fromJson(string, listType)
            } else null

        } ?: return null
    }

    /**
     * This is the same encrypt-through-putPref pattern, under the fixed key "brand_panel_list"
     * that getBrandPanelList reads.
     */
    fun putBrandPanelList(list: List<BrandNavigationItem>?) {
        val json = Gson().toJson(list)
        putPref("brand_panel_list", json)
    }

    fun getBrandPanelList(): List<BrandNavigationItem>? {
        val string = getPref("brand_panel_list", "")
        string?.let {
            return if (it.isNotEmpty()) {
                val listType = object : TypeToken<List<BrandNavigationItem>>() {}.type
                Gson().fromJson(string, listType)
            } else null

        } ?: return null
    }

    /**
     * Uses the separate "user_pref" file, unencrypted and outside the cached default preferences.
     * With no context this does nothing, and a null userId removes the entry.
     */
    fun setUserId(userId: String?) {
        val sharedPreferences: SharedPreferences? =
            ContextProvider.provideContext()?.getSharedPreferences("user_pref", Context.MODE_PRIVATE)
        sharedPreferences?.edit()?.putString("PREF_UNIQUE_ID", userId)?.apply()
    }

    /**
     * Returns null when no context is available or no id was saved.
     */
    fun getUserId(): String? {
        val sharedPreferences: SharedPreferences? =
            ContextProvider.provideContext()?.getSharedPreferences("user_pref", Context.MODE_PRIVATE)
        return sharedPreferences?.getString("PREF_UNIQUE_ID", null)
    }

    /**
     * Uses the given context rather than ContextProvider and stores plain JSON in "flight_prefs".
     * For bookingRef "AB12" and isOutBound true the key is "AB12last_successful_flight_datatrue";
     * with null it has no suffix.
     */
    fun saveFlightData(
        bookingRef: String,
        context: Context,
        data: LiveFlightUpdateResponseItem,
        isOutBound: Boolean? = null
    ) {
        val sharedPref = context.getSharedPreferences("flight_prefs", Context.MODE_PRIVATE)
        val gson = Gson()
        val jsonData = gson.toJson(data)
        if (isOutBound != null) {
            sharedPref.edit().apply {
                putString("${bookingRef}last_successful_flight_data$isOutBound", jsonData)
            }.apply()
        } else {
            sharedPref.edit().apply {
                putString("${bookingRef}last_successful_flight_data", jsonData)
            }.apply()
        }
    }

    fun getFlightData(
        bookingRef: String,
        context: Context,
        isOutBound: Boolean? = null
    ): LiveFlightUpdateResponseItem? {
        val sharedPref = context.getSharedPreferences("flight_prefs", Context.MODE_PRIVATE)
        // The key is rebuilt exactly as in saveFlightData, so reads must pass the same isOutBound,
        // including null, that was used when saving.
        val json = if (isOutBound != null) {
            sharedPref.getString(
                "${bookingRef}last_successful_flight_data$isOutBound",
                null
            )
        } else
            sharedPref.getString("${bookingRef}last_successful_flight_data", null)
        // A missing key returns null before parsing. The cast throws ClassCastException if
        // JsonParser.parse returns some other non-null type.
        if (json == null) {
            return null
        } else {
            val responseItem =
                JsonParser.parse(LiveFlightUpdateResponseItem::class.java, json) as LiveFlightUpdateResponseItem?
            return responseItem
        }
    }
}
