/*
 * Wraps the myjet2OffersPageByPath JSON field as a non-null Gson-mapped property.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("myjet2OffersPageByPath")
	val myJet2OffersPageByPath: MyJet2OffersPageByPath
)
