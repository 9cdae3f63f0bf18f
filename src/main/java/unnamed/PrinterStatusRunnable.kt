package unnamed

import android.content.Context
import androidx.camera.core.impl.ImageReaderProxy
import com.dorvotia.airwareapplianceapi.BagTagPrinterStatusResult
import com.appsflyer.internal.AFj1rSDK
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

// Kind 0 handles a bag tag printer status, kind 1 notifies an image listener, any other kind runs an AppsFlyer task.
internal class PrinterStatusRunnable(private val kind: Int, private val payload: Any, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val statusResult = payload as BagTagPrinterStatusResult
                val activity = target as DorvotiaActivity
                val statusStr = statusResult.status.toString()
                // Only a status that differs from the stored one is handled, so repeated reports
                // of one status navigate once.
                if (statusStr != activity.savedApplianceId) {
                    val previousStatus = activity.savedApplianceId
                    activity.savedApplianceId = statusStr
                    // The stored value is updated before navigating and restored if navigation
                    // fails, so the same status is handled again on its next report.
                    try {
                        // Statuses not listed below are stored but cause no navigation.
                        when (statusResult.status.toString()) {
                            "PRINTED" -> {
                                activity.navigateToBagTagPage(statusResult)
                            }
                            "PAPER_JAM", "OUT_OF_PAPER", "ERROR", "OFFLINE" -> {
                                // All four failure statuses lead to the same error page.
                                activity.navigateToErrorPage("dorvotia_printing_failure", "", false)
                            }
                            else -> {
                                // No action
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while handling the status restores the previous stored value
                        activity.savedApplianceId = previousStatus
                    }
                }
            }
            1 -> {
                val image = payload as ImageFrame
                val analyzer = target as ImageReaderProxy.OnImageAvailableListener
                analyzer.onImageAvailable(image)
            }
            else -> {
                // Any kind other than 0 or 1 ends up here, so the casts throw if payload and
                // target have other types.
                AFj1rSDK.a(payload as AFj1rSDK, target as Context)
            }
        }
    }
}
