/*
 * Pairs one ConstraintEntity with the OccurrenceEntity records kept alongside it.
 */
package unnamed

import com.urbanairship.automation.limits.storage.ConstraintEntity
import com.urbanairship.automation.limits.storage.OccurrenceEntity

data class ConstraintInfo(val constraint: ConstraintEntity, val occurrences: List<OccurrenceEntity>)
