/*
 * Captures List<PostcodeAddress?> as a runtime type so Gson can deserialize postcode address
 * arrays.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.PostcodeAddress

class PostcodeAddressListTypeToken: TypeToken<List<PostcodeAddress?>?>()
