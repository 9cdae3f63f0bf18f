package com.callarix.data_module.repo

import com.google.gson.Gson

/**
 * Reads this JSON text as a T. Null, "null" or malformed text gives the T of an empty object, whose
 * fields keep their defaults.
 */
internal inline fun <reified T> String?.parse(): T {
    val gson = Gson()
    val parsed = runCatching { gson.fromJson(this, T::class.java) }.getOrNull()
    return parsed ?: gson.fromJson("{}", T::class.java)
}
