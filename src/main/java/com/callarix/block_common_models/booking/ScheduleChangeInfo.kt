/*
 * Carries a booking's schedule change from JSON: inbound and outbound details, plus a template
 * type given both as a number and as a code.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName
import com.callarix.ui_webviewkit.datasource.model.Inbound
import com.callarix.ui_webviewkit.datasource.model.Outbound

data class ScheduleChangeInfo(

	@field:SerializedName("inbound")
	var Inbound: Inbound? = null,

	@field:SerializedName("outbound")
	var Outbound: Outbound? = null,

	@field:SerializedName("scheduleChangeTemplateType")
	var ScheduleChangeTemplateType: Int? = null,

	@field:SerializedName("scheduleChangeTemplateTypeCode")
	var ScheduleChangeTemplateTypeCode: String? = null
)
