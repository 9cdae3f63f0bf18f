package com.callarix.block_common_utils.cipher_key

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * The app's secret for the encrypted database and the encrypted preferences: 32 random bytes made
 * on first use and kept in the app's private storage, so every later start gets the same key.
 */
object CipherKey {
    private const val PREFS_NAME = "cipher_key_store"
    private const val KEY_NAME = "cipher_key"

    @Synchronized
    fun initialize(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.getString(KEY_NAME, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val key = Base64.encodeToString(bytes, Base64.NO_WRAP)
        prefs.edit().putString(KEY_NAME, key).commit()
        return key
    }
}
