/*
 * Captures List<TravelDocument?> as a runtime type so Gson can deserialize travel document arrays.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.TravelDocument

class TravelDocumentListTypeToken: TypeToken<List<TravelDocument?>?>()
