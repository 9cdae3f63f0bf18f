/*
 * Draws the vertical route line beside one transfer stop, choosing a solid line in the given
 * colour or a thinner dashed line in a fixed colour. The choice comes from the first matching rule
 * in a when block. The rules look at the stop's serviced status, the status of the stop at
 * stopIndex + 1, and the drop-off status. For the first stop, they also check whether the bus is
 * at the pickup. The line is then drawn on the native canvas, at x = 4, across the full height of
 * the draw scope.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class LiveTransferLineRenderer constructor(
    val stopIndex: Int,
    val stops: List<TransferStop>,
    val currentTime: String,
    val transferResponse: LiveTransferResponse?,
    val viewModel: LiveTransferViewModel,
    val color: Color,
    val stop: TransferStop,
    val drawFromTop: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val paint = Paint()

        // True only when the stop at stopIndex + 1 has an actual arrival time within 60 000 ms of
        // currentTime, in either direction. It is false when there is no such stop, when the time
        // is missing, or when either string fails to parse.
        val hasPassedPrevious = run {
            val i = stopIndex + 1
            if (i >= stops.size) {
                return@run false
            }
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val prevActual = stops[i].actualArrivalTime?.let { format.parse(it) }
                val current = format.parse(currentTime)
                prevActual != null && current != null && abs(current.time - prevActual.time) <= 60 * 1000
            } catch (e: Exception) {
                false
            }
        }

        when {
            // Solid line for the first stop once the service is running and the view model reports
            // the bus at the first stop.
            stopIndex == 0 && transferResponse?.transferService?.inService == true && viewModel.isBusAtCurrentPickup(
                stops.first()
            ) -> {
                paint.color = color.toArgb()
                paint.pathEffect = null
                paint.strokeWidth = 6f
            }

            // Solid line between two serviced stops, except when the next stop is the last one.
            // With 5 stops and stopIndex 3, stopIndex + 2 equals 5, so the check is left to the
            // drop-off rules below.
            stop.serviced == ServicedStatus.TRUE && stopIndex + 1 < stops.size && stops[stopIndex + 1].serviced == ServicedStatus.TRUE && stopIndex + 2 != stops.size -> {
                paint.color = color.toArgb()
                paint.pathEffect = null
                paint.strokeWidth = 6f
            }

            // This rule comes before the drop-off rules, so for the second-to-last stop an
            // unserviced last stop is decided here, not by the drop-off status.
            stop.serviced == ServicedStatus.TRUE && stopIndex + 1 < stops.size && stops[stopIndex + 1].serviced == ServicedStatus.FALSE -> {
                if (hasPassedPrevious) {
                    // Next stop's actual arrival is within a minute of the current time - use the solid line
                    paint.color = color.toArgb()
                    paint.pathEffect = null
                    paint.strokeWidth = 6f
                } else {
                    // Otherwise - use the dashed line
                    paint.color = Color(0xFF162E4D).toArgb()
                    paint.pathEffect = android.graphics.DashPathEffect(floatArrayOf(20f, 10f), 0f)
                    paint.strokeWidth = 4f
                }
            }

            // The drop-off rules only apply when stopIndex + 2 equals the stop count, which means
            // the stop at stopIndex + 1 is the final one.
            stop.serviced == ServicedStatus.TRUE && stopIndex + 2 == stops.size && transferResponse?.dropOff?.serviced == ServicedStatus.FALSE -> {
                paint.color = Color(0xFF162E4D).toArgb()
                paint.pathEffect = android.graphics.DashPathEffect(floatArrayOf(20f, 10f), 0f)
                paint.strokeWidth = 4f
            }

            stop.serviced == ServicedStatus.TRUE && stopIndex + 2 == stops.size && transferResponse?.dropOff?.serviced == ServicedStatus.TRUE -> {
                paint.color = color.toArgb()
                paint.pathEffect = null
                paint.strokeWidth = 6f
            }

            else -> {
                // Any state not matched above, including an unserviced current stop, falls back to
                // the dashed style.
                paint.color = Color(0xFF162E4D).toArgb()
                paint.pathEffect = android.graphics.DashPathEffect(floatArrayOf(20f, 10f), 0f)
                paint.strokeWidth = 4f
            }
        }

        paint.style = Paint.Style.STROKE
        val canvas = scope.drawContext.canvas.nativeCanvas
        // When not drawing from the top, the line starts 20 px above the bounds, so it reaches
        // into the space above. In both cases it runs 4 px past the bottom.
        if (drawFromTop) {
            canvas.drawLine(4f, 0f, 4f, scope.size.height + 4, paint)
        } else {
            canvas.drawLine(4f, -20f, 4f, scope.size.height + 4, paint)
        }
    }
}
