/*
 * Bundles three callbacks over one source object: a Task continuation that turns a registration
 * reply Bundle into a string or an IOException, a critical section that loads client metrics, and
 * an event listener that forwards events to a signal extension's rules-engine handler. Each method
 * casts source to the type it needs, so an instance works only through the interface that matches
 * its source.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException

class TokenResponseContinuation(val source:Any):Continuation<Bundle, Any>, ExtensionEventListener, SynchronizationGuard.CriticalSection<Any> {
  override fun then(task: Task<Bundle>): Any? {
      source as RegistrationRpc
      // getResult rethrows an IOException that failed the task; a null bundle is reported as
      // SERVICE_NOT_AVAILABLE.
      val result: Bundle? = task.getResult(IOException::class.java)
      if (result == null) {
        throw IOException("SERVICE_NOT_AVAILABLE")
      }

      // Keys are checked in order: a registration id wins over an unregistered value, which wins
      // over any error.
      val registrationId = result.getString("registration_id")
      if (registrationId != null) {
        return registrationId
      }

      val unregistered = result.getString("unregistered")
      if (unregistered != null) {
        return unregistered
      }

      val error = result.getString("error")
      // The RST error code maps to INSTANCE_ID_RESET; any other error text becomes the exception
      // message.
      if ("RST" == error) {
        throw IOException("INSTANCE_ID_RESET")
      }

      if (error != null) {
        throw IOException(error)
      }
      // A bundle with none of the three keys is logged with a stack trace and treated as service
      // unavailable.
      Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
      throw IOException("SERVICE_NOT_AVAILABLE")
  }

  override fun execute() = (source as ClientHealthMetricsStore).loadClientMetrics()

  override fun hear(event: Event) {
    val extension = source as SignalExtension
    extension.handleRulesEngineResponse(event)
  }

}
