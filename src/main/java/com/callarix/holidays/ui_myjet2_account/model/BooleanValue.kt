/*
 * Wraps a JSON boolean under the key "value", which defaults to false.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class BooleanValue(@SerializedName("value") var value: Boolean? = false)
