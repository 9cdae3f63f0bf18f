/*
 * A single shared no-argument function that does nothing and returns Unit.
 */
package unnamed

object UnitNoOpLambda : Function0<Unit> by {
  Unit
}
