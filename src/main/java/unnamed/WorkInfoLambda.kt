/*
 * A function with two behaviours chosen by switchIndex. Index 0 passes a connection and an
 * ArrayMap to the DAO's a method and returns Unit. Any other index adds an animation state to a
 * transition and returns a disposable result that removes that state when the effect is disposed.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.RawWorkInfoDao_Impl

public class WorkInfoLambda(
  private val switchIndex: Int,
  private val target: Any?,
  private val argument: Any?,
) : (Any?) -> Any? {
  override public operator fun invoke(param1: Any?): Any? {
    return when(switchIndex) {
      0 -> {
        (target as RawWorkInfoDao_Impl).a(argument as SQLiteConnection, param1 as ArrayMap<Any?, Any?>)
        Unit
      }
      else -> {
        (target as Transition<Any?>).addAnimation(argument as Transition<Any?>.TransitionAnimationState<*, *>)
        (param1 as DisposableEffectScope).onDispose {
          (target as Transition<Any?>).removeAnimation(argument as Transition<Any?>.TransitionAnimationState<*, *>)
        }
      }
    }
  }
}
