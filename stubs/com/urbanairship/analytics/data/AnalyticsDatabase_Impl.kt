// Stand-in for the Airship SDK's analytics event store: called members only.
package com.urbanairship.analytics.data

open class AnalyticsDatabase_Impl

class EventDao_Impl(val database: AnalyticsDatabase_Impl)
