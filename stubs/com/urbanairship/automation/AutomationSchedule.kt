// Stand-in for the Airship automation SDK: a schedule is known here only by its identifier.
package com.urbanairship.automation

class AutomationSchedule(val identifier: String)
