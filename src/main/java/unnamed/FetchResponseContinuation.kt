package unnamed

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse
import kotlin.jvm.internal.Intrinsics

/**
 * Continuation that discards the fetch response and completes with a null result.
 */
class FetchResponseContinuation : SuccessContinuation<FetchResponse?, Void?> {
  /**
   * Tasks.forResult gives a task that is already complete, so chained steps run without waiting on
   * a fetch.
   */
  override fun then(fetchResponse: FetchResponse?): Task<Void?> {
    return Tasks.forResult<Void?>(null)
  }

  companion object {
    @JvmStatic
    fun sizeWithOffsets(value: Int, first: Int, second: Int): Int {
      return zzdn.zzA(value) + first + second
    }

    // Checks both values against null, then starts a builder with the given text.
    @JvmStatic
    fun builderStartingWith(
      value: CharSequence?,
      valueName: String,
      other: CharSequence?,
      otherName: String,
      start: CharSequence?
    ): StringBuilder {
      // Each check throws, naming the parameter, when its value is null. This happens before the
      // builder exists.
      Intrinsics.checkNotNullParameter(value, valueName)
      Intrinsics.checkNotNullParameter(other, otherName)
      // StringBuilder.append(null) adds the four characters "null".
      return StringBuilder().append(start)
    }
  }
}
