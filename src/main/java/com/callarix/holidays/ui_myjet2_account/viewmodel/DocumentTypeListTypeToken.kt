/*
 * Captures List<DocumentType?> as a runtime type so Gson can deserialize document type arrays.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.DocumentType

class DocumentTypeListTypeToken: TypeToken<List<DocumentType?>?>()
