/*
 * Pairs a destination name with its hero image; Gson parses both, and either may be null.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class HeroDestination (

	@SerializedName("heroImage") val heroImage : HeroImage?,
	@SerializedName("name") val name : String?
)
