/*
 * Maps a recorded mockk SignedCall to its invocationStr, through one stateless shared instance.
 */
package unnamed

import io.mockk.impl.recording.SignedCall

public final class InvocationStringMapper : Function1<SignedCall, String> {
   override fun invoke(call: SignedCall): String {
      return call.invocationStr;
   }

   companion object {
      @JvmField
      val instance: InvocationStringMapper = InvocationStringMapper()
   }
}
