package com.callarix.block_common_utils.cipher_key

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * The app's secret for the encrypted preferences and the database: made once at random and kept
 * in a private preferences file, so it stays the same for the life of the install.
 */
object CipherKey {

    private const val FILE = "cipher_key"
    private const val KEY = "key"

    @Synchronized
    fun initialize(context: Context): String {
        val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val key = Base64.encodeToString(bytes, Base64.NO_WRAP)
        prefs.edit().putString(KEY, key).commit()
        return key
    }
}
