/*
 * A Runnable that sends one user identifier to DynatraceHelper.setUserIdentifier. It first asks
 * AdvertisingIdClient for the advertising id. If that call throws an IOException or either Google
 * Play services exception, it logs the stack trace and falls back to the user id kept in
 * SharedPrefUtils. When no id is stored yet, it creates and saves a random UUID.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.callarix.block_logger.Jet2Log
import com.callarix.dynatrace.DynatraceHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import java.io.IOException
import java.util.UUID

class AdvertisingIdTask(private val context: Context) : Runnable {

  override fun run() {
    val advertisingIdInfo: AdvertisingIdClient.Info
    val context = this.context
    try {
      advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
    } catch (e: IOException) {
      // All three catch blocks do the same work. When no id is stored, the new UUID is saved
      // before it is reported, so later failed runs reuse it rather than make another.
      Jet2Log.Log.e(e.stackTraceToString())
      // Fall back to a stored or freshly generated identifier
      if (SharedPrefUtils.getUserId() == null) {
        val userIdentifier = UUID.randomUUID().toString()
        SharedPrefUtils.setUserId(userIdentifier)
        DynatraceHelper.setUserIdentifier(userIdentifier)
      } else {
        // The stored id is read a second time here, and the null check below covers that second
        // read.
        val userId = SharedPrefUtils.getUserId()
        if (userId != null) {
          DynatraceHelper.setUserIdentifier(userId)
        }
      }
      // The return is required because advertisingIdInfo is unassigned on this path, so the code
      // below must not run.
      return
    } catch (e: GooglePlayServicesNotAvailableException) {
      Jet2Log.Log.e(e.stackTraceToString())
      if (SharedPrefUtils.getUserId() == null) {
        val userIdentifier = UUID.randomUUID().toString()
        SharedPrefUtils.setUserId(userIdentifier)
        DynatraceHelper.setUserIdentifier(userIdentifier)
      } else {
        val userId2 = SharedPrefUtils.getUserId()
        if (userId2 != null) {
          DynatraceHelper.setUserIdentifier(userId2)
        }
      }
      return
    } catch (e: GooglePlayServicesRepairableException) {
      Jet2Log.Log.e(e.stackTraceToString())
      if (SharedPrefUtils.getUserId() == null) {
        val userIdentifier = UUID.randomUUID().toString()
        SharedPrefUtils.setUserId(userIdentifier)
        DynatraceHelper.setUserIdentifier(userIdentifier)
      } else {
        val userId3 = SharedPrefUtils.getUserId()
        if (userId3 != null) {
          DynatraceHelper.setUserIdentifier(userId3)
        }
      }
      return
    }
    // The id may be null. In that case nothing is reported, and the stored fallback id is not used
    // either.
    val userIdentifier = advertisingIdInfo.id
    userIdentifier?.let {
      DynatraceHelper.setUserIdentifier(it)
    }
  }
}
