/*
 * Function object returning the result of a stub's toStr().
 */
package unnamed

import io.mockk.impl.stub.Stub

object StubToStringLambda : Function1<Stub, Any> {
  override fun invoke(it : Stub) : Any {
    return it.toStr()
  }
}
