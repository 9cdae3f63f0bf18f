/*
 * Packs two one-argument callbacks into one function object, chosen by arity. Arity 0 resolves a
 * button's content description for the given Context, and any other arity removes a stored
 * mutation from a layout state. The action and the argument must have the types the chosen branch
 * casts to, or a ClassCastException is thrown.
 */
package unnamed

import android.content.Context

import com.urbanairship.android.layout.environment.LayoutState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.ButtonLayoutInfo
import com.urbanairship.android.layout.util.resolveContentDescription

class LayoutStateFunction(
  val action: Any,
  val arity: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (arity) {
      0 -> {
        p1 as Context
        resolveDescription(action as ButtonLayoutInfo, p1)
      }
      else -> {
        p1 as State.Layout
        removeMutation(action as LayoutState.StateMutation, p1)
      }
    }
  }
  // Drops the mutation from the layout state if the same one is currently stored under its key
  private fun removeMutation(
    mutation: LayoutState.StateMutation,
    currentState: State.Layout
  ): State.Layout {
    // Works on a new mutable copy of the map, so the state passed in keeps its own mutations.
    val updatedMutations = currentState.mutations.toMutableMap()
    val current: LayoutState.StateMutation? = updatedMutations[mutation.key]
    val mutationToUpdate: LayoutState.StateMutation? = current
    // Equality is checked as well as the key, so a different mutation stored under the same key is
    // kept; an absent key leaves the map unchanged.
    if (mutationToUpdate != null && (mutationToUpdate == mutation)) {
      updatedMutations.remove(mutation.key)
    }
    // A new state is returned even when nothing was removed.
    return currentState.copy(mutations = updatedMutations)
  }
  private fun resolveDescription(info: ButtonLayoutInfo, context: Context): CharSequence? {
    return resolveContentDescription(context, info.contentDescription, info.localizedContentDescription)
  }
}
