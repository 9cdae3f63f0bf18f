/*
 * Replaces a stored work spec with a new one in the work database. The old spec's state, attempt
 * count, enqueue time, period count and override fields are kept, and its generation is raised by
 * one. The spec's tags are then rewritten. Unless progress is kept, its schedule mark is reset and
 * its saved progress is deleted.
 */
package unnamed

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.WorkTagDao
import androidx.work.impl.utils.wrapWorkSpecIfNeeded

class WorkSpecUpdateRunnable(
    private val workDatabase: WorkDatabase,
    private val oldSpec: WorkSpec,
    private val newSpec: WorkSpec,
    private val prerequisites: List<Scheduler>,
    private val workSpecId: String,
    private val tags: Set<String?>,
    private val keepProgress: Boolean,
) : Runnable {

    override fun run() {
        val workSpecDao: WorkSpecDao = this.workDatabase.workSpecDao()
        val workTagDao: WorkTagDao = this.workDatabase.workTagDao()

        // Carry the old spec's run state over to the new spec and bump its generation.
        val internalSpec = this.newSpec.copy(
            state = oldSpec.state,
            runAttemptCount = oldSpec.runAttemptCount,
            lastEnqueueTime = oldSpec.lastEnqueueTime,
            periodCount = oldSpec.periodCount,
            generation = oldSpec.generation + 1,
            nextScheduleTimeOverride = oldSpec.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = oldSpec.nextScheduleTimeOverrideGeneration,
        )

        // Carry over any override fields if needed.
        if (newSpec.nextScheduleTimeOverrideGeneration == 1) {
            // An override generation of 1 on the new spec means it brings its own override. Its
            // time replaces the copied one, and the copied generation goes up by one; for example,
            // old generation 3 becomes 4.
            internalSpec.nextScheduleTimeOverride = newSpec.nextScheduleTimeOverride
            internalSpec.nextScheduleTimeOverrideGeneration++
        }

        // Write in the new WorkSpec.
        workSpecDao.updateWorkSpec(wrapWorkSpecIfNeeded(prerequisites, internalSpec))
        // Old tags are deleted before the given set is inserted, so afterwards the stored tags are
        // exactly that set.
        workTagDao.deleteByWorkSpecId(workSpecId)
        workTagDao.insertTags(
            workSpecId,
            tags as Set<String>,
        )
        if (!keepProgress) {
            // -1 marks the spec as not scheduled, so it will be picked up for scheduling again;
            // the progress row for the same id is then deleted.
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L)
            workDatabase.workProgressDao().delete(workSpecId)
        }
    }
}
