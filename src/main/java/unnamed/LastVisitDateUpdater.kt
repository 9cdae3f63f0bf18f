/*
 * On each invocation, stores the current local date-time as the last_app_visit_date attribute
 * through AirshipAttributeManager.
 */
package unnamed

import com.callarix.airship.utils.AirshipAttributeManager
import org.joda.time.LocalDateTime

class LastVisitDateUpdater: () -> Unit {
	override fun invoke() {
			val currentDate = LocalDateTime.now().toDate()
			AirshipAttributeManager.setMyJet2DateAttribute("last_app_visit_date", currentDate)
		}
	}
