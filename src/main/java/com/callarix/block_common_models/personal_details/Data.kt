/*
 * Gson root wrapper whose JSON key myjet2PersonalDetailsPageByPath fills the nullable page
 * property, defaulting to null.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("myjet2PersonalDetailsPageByPath") var myJet2PersonalDetailsPageByPath: MyJet2PersonalDetailsPageByPath? = null)
