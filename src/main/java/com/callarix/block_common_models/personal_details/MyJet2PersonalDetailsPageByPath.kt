/*
 * Wraps the page's single item under JSON key item, nullable, defaulting null.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class MyJet2PersonalDetailsPageByPath(@SerializedName("item") var item: Item? = null)
