package unnamed

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.PagerModel
import com.urbanairship.android.layout.property.earliestNavigationAction

/** Updates a pager state with the page ids and navigation delays of [items]. */
class PagerStateUpdater(
  val items: List<PagerModel.Item>,
  val branchingCompleted: Boolean
) : (State.Pager) -> State.Pager {
  override fun invoke(state: State.Pager): State.Pager {
    val pageIds = items.map { it.identifier }
    // A null entry marks an item without automated navigation. The list stays index-aligned with
    // pageIds.
    val durations = items.map { it.automatedActions?.earliestNavigationAction?.delay }
    // Without branching a single page already counts as completed.
    val completed = if (state.branching == null) items.size == 1 else branchingCompleted
    // All other fields of the incoming state are kept unchanged.
    return state.copy(completed = completed, pageIds = pageIds, durations = durations)
  }
}
