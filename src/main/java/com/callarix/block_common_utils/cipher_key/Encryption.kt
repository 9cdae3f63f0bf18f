/*
 * getDefault derives the key once and keeps it with the IV; every call then builds a fresh Cipher,
 * so text decrypts only under the same secret, salt and IV.
 */
package com.callarix.block_common_utils.cipher_key

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** AES/CBC text encryption with a key derived (PBKDF2) from a secret and a salt; Base64 output. */
class Encryption private constructor(private val key: SecretKeySpec, private val iv: ByteArray) {

    /**
     * Null in, null out; any failure inside, such as a wrong-length IV, is caught and also gives
     * null.
     */
    fun encryptOrNull(data: String?): String? = data?.let {
        runCatching {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            Base64.encodeToString(cipher.doFinal(it.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        }.getOrNull()
    }

    /**
     * Null input, invalid Base64 and padding errors all give null rather than an exception.
     */
    fun decryptOrNull(data: String?): String? = data?.let {
        runCatching {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            String(cipher.doFinal(Base64.decode(it, Base64.NO_WRAP)), Charsets.UTF_8)
        }.getOrNull()
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

        fun getDefault(key: String, salt: String, iv: ByteArray): Encryption? = runCatching {
            // Output length 128 bits gives a 16-byte, AES-128 key; a failing derivation makes
            // getDefault return null.
            val spec = PBEKeySpec(key.toCharArray(), salt.toByteArray(Charsets.UTF_8), 1, 128)
            val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
            Encryption(SecretKeySpec(derived, "AES"), iv)
        }.getOrNull()
    }
}
