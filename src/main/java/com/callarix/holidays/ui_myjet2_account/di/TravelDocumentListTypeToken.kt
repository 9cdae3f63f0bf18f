/*
 * Subclasses Gson's TypeToken so the generic List<TravelDocument> type survives erasure for Gson
 * deserialization.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.TravelDocument

class TravelDocumentListTypeToken : TypeToken<List<TravelDocument>>()
