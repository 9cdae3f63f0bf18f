/*
 * Captures the generic type List<DocumentType>, which erasure would otherwise drop, for Gson.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.DocumentType

internal class DocumentTypeListToken : TypeToken<List<DocumentType>>()
