/*
 * Holds two lambdas chosen by variant. Variant 0 returns a Visit's meetingPoint, or an empty
 * string when it is null. Other variants cast to String and return Unit.
 */
package unnamed

import com.callarix.block_common_models.customerHelperVisit.Visit

class VisitMeetingPointMapper(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val it = (p1 as Visit).meetingPoint
                return it ?: ""
            }
            else -> {
                p1 as String
                return Unit
            }
        }
    }
}
