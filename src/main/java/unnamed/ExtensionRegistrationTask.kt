/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 passes a content capture manager and
 * a LongSparseArray to a helper. Any other kind finishes registering an extension in an
 * ExtensionContainer. The extension is initialised and its name is checked. Its details and two
 * shared state managers are then copied into the container, and the callback hears the outcome
 * before onExtensionRegistered runs.
 */
package unnamed

import android.util.LongSparseArray
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer
import com.adobe.marketing.mobile.internal.eventhub.SharedStateManager
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import com.adobe.marketing.mobile.internal.eventhub.getExtensionFriendlyName
import com.adobe.marketing.mobile.internal.eventhub.getExtensionMetadata
import com.adobe.marketing.mobile.internal.eventhub.getExtensionName
import com.adobe.marketing.mobile.internal.eventhub.getExtensionVersion
import com.adobe.marketing.mobile.internal.eventhub.initWith
import com.adobe.marketing.mobile.internal.eventhub.onExtensionRegistered
import com.adobe.marketing.mobile.services.Log

class ExtensionRegistrationTask(
  private val kind: Int,
  private val target: Any?,
  private val argument: Any?,
) : Runnable {

  override fun run() {
    when (kind) {
      0 -> AndroidContentCaptureManager.b.a(target as AndroidContentCaptureManager, argument as LongSparseArray<*>)
      else -> {
        val container = target as ExtensionContainer
        // These are unchecked casts, so a target or argument of the wrong type for the chosen kind
        // throws ClassCastException.
        val callback = argument as Function1<EventHubError, Unit>
        val extension = container.a.initWith(container)
        // On either failure the callback receives the error, and the container fields below stay
        // unset.
        if (extension == null) {
          callback.invoke(EventHubError.ExtensionInitializationFailure)
          return
        }
        val name = extension.getExtensionName()
        if (name == null || name.isBlank()) {
          callback.invoke(EventHubError.InvalidExtensionName)
          return
        }
        container.g = extension
        container.b_3 = name
        container.c = extension.getExtensionFriendlyName()
        container.d = extension.getExtensionVersion()
        container.e = extension.getExtensionMetadata()
        // XDM and STANDARD each get their own manager, and both are keyed by the same extension
        // name.
        container.h = mapOf(
          SharedStateType.XDM to SharedStateManager(name),
          SharedStateType.STANDARD to SharedStateManager(name),
        )
        Log.debug("MobileCore", container.a(), "Extension registered")
        // The callback runs before onExtensionRegistered, so the caller learns of success before
        // the extension's own hook executes.
        callback.invoke(EventHubError.None)
        extension.onExtensionRegistered()
      }
    }
  }
}
