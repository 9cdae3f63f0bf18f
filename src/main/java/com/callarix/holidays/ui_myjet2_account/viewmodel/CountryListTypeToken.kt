/*
 * Captures List<Country?> as a runtime type so Gson can deserialize country arrays.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.Country

class CountryListTypeToken: TypeToken<List<Country?>?>()
