/*
 * Turns a credentials HTTP response into a UserCredentials object. A non-success status gives null
 * without the body being read. A success body must be a JSON object that holds user_id and
 * password. A missing field raises JsonException, and requireMap rejects a body that is not an
 * object. Both fields go through the same type dispatch, fixed to String, so only the String
 * branch runs.
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import com.urbanairship.messagecenter.UserCredentials
import com.urbanairship.util.UAHttpStatusUtil
import kotlin.reflect.KClass

class UserCredentialsParser : ResponseParser<UserCredentials?> {

    @Throws(JsonException::class)
    override fun parseResponse(status: Int, headers: Map<String, String>, body: String?): UserCredentials? {
        // A status outside the success range, such as 404 or 500, returns null instead of
        // throwing, so callers must treat null as a failure.
        if (!UAHttpStatusUtil.inSuccessRange(status)) {
            return null
        }

        val json: JsonMap = JsonValue.parseString(body).requireMap()

        // An absent key yields null from get, and the elvis operator turns that into a
        // JsonException naming the field.
        val userIdValue: JsonValue = json.get("user_id")
            ?: throw JsonException("Missing required field: 'user_id'")
        val userIdType: KClass<*> = String::class
        val userId: String = when (userIdType) {
            // The type is fixed to String, so this branch is the one taken and the field is read
            // with optString.
            String::class -> userIdValue.optString() as String
            CharSequence::class -> userIdValue.optString() as String
            Boolean::class -> userIdValue.getBoolean(false) as String
            Long::class -> userIdValue.getLong(0L) as String
            ULong::class -> JsonULongReader.read(userIdValue, 0L) as String
            Double::class -> userIdValue.getDouble(0.0) as String
            Float::class -> userIdValue.getFloat(0.0F) as String
            Int::class -> userIdValue.getInt(0) as String
            UInt::class -> JsonUIntReader.read(userIdValue, 0) as String
            JsonList::class -> userIdValue.optList() as String
            JsonMap::class -> userIdValue.optMap() as String
            JsonValue::class -> userIdValue.toJsonValue() as String
            else -> throw JsonException("Invalid type 'String' for field 'user_id'")
        }

        val passwordValue: JsonValue = json.get("password")
            ?: throw JsonException("Missing required field: 'password'")
        val passwordType: KClass<*> = String::class
        val password: String = when (passwordType) {
            // Same dispatch as user_id; the String branch reads the password with optString.
            String::class -> passwordValue.optString() as String
            CharSequence::class -> passwordValue.optString() as String
            Boolean::class -> passwordValue.getBoolean(false) as String
            Long::class -> passwordValue.getLong(0L) as String
            ULong::class -> JsonULongReader.read(passwordValue, 0L) as String
            Double::class -> passwordValue.getDouble(0.0) as String
            Float::class -> passwordValue.getFloat(0.0F) as String
            Int::class -> passwordValue.getInt(0) as String
            UInt::class -> JsonUIntReader.read(passwordValue, 0) as String
            JsonList::class -> passwordValue.optList() as String
            JsonMap::class -> passwordValue.optMap() as String
            JsonValue::class -> passwordValue.toJsonValue() as String
            else -> throw JsonException("Invalid type 'String' for field 'password'")
        }
        // Both fields are read before construction, so a missing password fails even when user_id
        // is present.
        return UserCredentials(userId, password)
    }
}
