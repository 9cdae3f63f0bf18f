/*
 * Binds four JSON entries whose keys contain spaces, so SerializedName is required; all four
 * fields, including both element-type fields, reuse the Heading type.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize

data class Text(

	@field:SerializedName("Heading")
	var heading: Heading? = null,

	@field:SerializedName("Heading Element Type")
	var headingElementType: Heading? = null,

	@field:SerializedName("TextInfo")
	var textInfo: Heading? = null,

	@field:SerializedName("TextInfo Element Type")
	var textInfoElementType: Heading? = null

) : Parcelable
