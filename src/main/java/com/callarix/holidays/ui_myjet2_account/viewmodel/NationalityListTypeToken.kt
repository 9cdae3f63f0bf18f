/*
 * Captures List<Nationality?> as a runtime type so Gson can deserialize nationality arrays.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.Nationality

class NationalityListTypeToken: TypeToken<List<Nationality?>?>()
