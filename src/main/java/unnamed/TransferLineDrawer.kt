/*
 * Draws one stop's vertical connector line in a transfer timeline, choosing its style from service
 * status. Every line runs at x=4 from 2px above to 4px below the draw area. The first segment is
 * solid and 6px wide in the given color while the service is in service. Otherwise the current and
 * next stops' serviced values decide. If both are TRUE, the line is solid. If the current one is
 * TRUE and the next is FALSE or ERROR, the line is a 4px dashed line in a fixed color when dashed
 * is set, and solid otherwise. Every other case, including the last stop, gets the dashed style.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop

class TransferLineDrawer(
    private val index: Int,
    private val response: LiveTransferResponse?,
    private val color: Color,
    private val stop: TransferStop,
    private val stops: List<TransferStop>,
    private val dashed: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.apply { 
        // A new Paint is created on each draw, and every path sets STROKE before drawing.
        val paint = android.graphics.Paint()
        // A null response or transfer service makes this false, so status checks decide.
        if(index == 0 && response?.transferService?.inService == true) {
            paint.setColor(color.toArgb())
            paint.setPathEffect(null)
            paint.strokeWidth = 6f
            paint.style = android.graphics.Paint.Style.STROKE
            
            drawContext.canvas.nativeCanvas.drawLine(4f, -2f, 4f, size.height+4, paint)
        } else {
            // The bounds check stops the last stop from reading past the list. With 3 stops, index
            // 2 falls through to the dashed default.
            if(stop.serviced == ServicedStatus.TRUE && index+1 < stops.size && stops[index+1].serviced == ServicedStatus.TRUE) {
                paint.setColor(color.toArgb())
                paint.pathEffect = null
                paint.strokeWidth = 6f
            } else if(stop.serviced == ServicedStatus.TRUE && index+1 < stops.size && (stops[index+1].serviced == ServicedStatus.FALSE || stops[index+1].serviced == ServicedStatus.ERROR)) {
                if(dashed) {
                    paint.setColor(Color(0xFF162E4D).toArgb())
                    // The dashes are 20px on and 10px off, starting at phase 0.
                    paint.setPathEffect(android.graphics.DashPathEffect(floatArrayOf(20f, 10f), 0f))
                    paint.strokeWidth = 4f
                    paint.style = android.graphics.Paint.Style.STROKE
                    drawContext.canvas.nativeCanvas.drawLine(4f, -2f, 4f, size.height+4, paint)
                    // This leaves only the apply block, skipping the shared draw below so the line
                    // is not drawn twice.
                    return@apply
                } else {
                    paint.setColor(color.toArgb())
                    paint.pathEffect = null
                    paint.strokeWidth = 6f
                    paint.style = android.graphics.Paint.Style.STROKE
                    drawContext.canvas.nativeCanvas.drawLine(4f, -2f, 4f, size.height+4, paint)
                    return@apply
                }

            } else {
                // This default covers a current stop that is not TRUE, the last stop, and a next
                // stop with any other status.
                paint.setColor(Color(0xFF162E4D).toArgb())
                paint.setPathEffect(android.graphics.DashPathEffect(floatArrayOf(20f, 10f), 0f))
                paint.strokeWidth = 4f
            }
            // This shared stroke setup and draw serve the solid and default branches.
            paint.style = android.graphics.Paint.Style.STROKE
            drawContext.canvas.nativeCanvas.drawLine(4f, -2f, 4f, size.height+4, paint)
        }
        }
    }
}
