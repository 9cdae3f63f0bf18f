/*
 * Holds exactly one DotNotificationClass value, exposed as the non-null dot_notification property.
 */
package com.callarix.block_common_models.dotNotification

data class DotNotification(
	val dot_notification: DotNotificationClass
)
