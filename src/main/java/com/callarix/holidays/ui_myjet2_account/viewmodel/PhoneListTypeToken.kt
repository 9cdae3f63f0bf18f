/*
 * Captures List<Phone?> as a runtime type so Gson can deserialize phone arrays.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.Phone

class PhoneListTypeToken: TypeToken<List<Phone?>?>()
