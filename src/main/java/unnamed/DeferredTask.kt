/*
 * Runs one of four deferred jobs, picked by sqInt. Each job casts obj to the type it needs, so obj
 * and sqInt must be paired correctly when the task is built. With 0, it starts an AudioSource with
 * that source's own r field. With 1, it checks and acts on an androidx.camera.camera2 internal
 * object. With 2, it sets the DynatraceHelper user identifier from the advertising id, or from a
 * persisted random id. Any other value calls c() on a StreamVolumeManager.
 */
package unnamed

import androidx.camera.video.internal.audio.AudioSource
import androidx.core.util.Preconditions
import androidx.media3.exoplayer.StreamVolumeManager

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.callarix.block_logger.Jet2Log
import com.callarix.dynatrace.DynatraceHelper
import com.callarix.flow_storage.pref.SharedPrefUtils

import android.content.Context

import java.io.IOException
import java.util.UUID

class DeferredTask(
    val obj: Any,
    val sqInt: Int
) : Runnable {

    override fun run() {
        when (sqInt) {
            0 -> {
                val audioSource = obj as AudioSource
                audioSource.start(audioSource.r)
            }
            1 -> {
                val pendingReopen = obj as androidx.camera.camera2.internal.e.g.b
                // Nothing happens when flag b is set. Otherwise, the outer object's e_3 must be
                // REOPENING or REOPENING_QUIRK; if not, Preconditions.checkState throws
                // IllegalStateException before either call below runs.
                if (!pendingReopen.b) {
                    Preconditions.checkState(
                        pendingReopen.`this$1`.`this$0`.e_3 == androidx.camera.camera2.internal.e.f.REOPENING ||
                                pendingReopen.`this$1`.`this$0`.e_3 == androidx.camera.camera2.internal.e.f.REOPENING_QUIRK
                    )
                    // The result of c() decides whether v(true) or w(true) runs on the same outer
                    // object.
                    if (pendingReopen.`this$1`.c()) {
                        pendingReopen.`this$1`.`this$0`.v(true)
                    } else {
                        pendingReopen.`this$1`.`this$0`.w(true)
                    }
                }
            }
            2 -> {
                // Use the advertising id as user identifier; fall back to a stored random id
                val context = obj as Context
                try {
                    // A null id leaves the identifier unset, with no fallback. Only the three
                    // caught exceptions reach the stored-id path; any other exception propagates
                    // out of run.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    adInfo.id?.let { DynatraceHelper.setUserIdentifier(it) }
                } catch (e: IOException) {
                    Jet2Log.Log.e(e.stackTraceToString())
                    // The UUID is created once and saved in SharedPrefUtils.userId. Later failures
                    // reuse that same identifier instead of creating a new one.
                    if (SharedPrefUtils.userId == null) {
                        val newUserId = UUID.randomUUID().toString()
                        SharedPrefUtils.userId = newUserId
                        DynatraceHelper.setUserIdentifier(newUserId)
                    } else {
                        SharedPrefUtils.userId?.let { DynatraceHelper.setUserIdentifier(it) }
                    }
                } catch (e: GooglePlayServicesNotAvailableException) {
                    Jet2Log.Log.e(e.stackTraceToString())
                    if (SharedPrefUtils.userId == null) {
                        val newUserId = UUID.randomUUID().toString()
                        SharedPrefUtils.userId = newUserId
                        DynatraceHelper.setUserIdentifier(newUserId)
                    } else {
                        SharedPrefUtils.userId?.let { DynatraceHelper.setUserIdentifier(it) }
                    }
                } catch (e: GooglePlayServicesRepairableException) {
                    Jet2Log.Log.e(e.stackTraceToString())
                    if (SharedPrefUtils.userId == null) {
                        val newUserId = UUID.randomUUID().toString()
                        SharedPrefUtils.userId = newUserId
                        DynatraceHelper.setUserIdentifier(newUserId)
                    } else {
                        SharedPrefUtils.userId?.let { DynatraceHelper.setUserIdentifier(it) }
                    }
                }
            }
            else -> {
                val streamVolumeManager = obj as StreamVolumeManager
                streamVolumeManager.c()
            }
        }
    }
}
