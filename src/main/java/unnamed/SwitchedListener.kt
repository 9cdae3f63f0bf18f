/*
 * Each method casts the wrapped object to the type its role needs: transfer parameters, a banner
 * view or a recorder. Calling a method that doesn't match the wrapped object therefore throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.camera.core.SurfaceRequest
import androidx.camera.video.Recorder
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.rcpResponse
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.urbanairship.iam.view.BannerView

// One object serving three unrelated listener roles; which one is used depends on the wrapped object.
class SwitchedListener(val wrapped: Any) : OnApplyWindowInsetsListener, SurfaceRequest.TransformationInfoListener, DoubleFunction {
    override fun invoke(p1: kotlin.Double): kotlin.Double {
        val params = this.wrapped as TransferParameters
        // The reciprocal response is computed from all seven transfer parameters of the wrapped
        // object.
        return rcpResponse(p1, params.a, params.b, params.c, params.d, params.e, params.f, params.gamma)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bannerView: ViewGroup = this.wrapped as BannerView
        val childCount = bannerView.childCount
        // Every child gets its own copy of the insets.
        for (i in 0 until childCount) {
            ViewCompat.dispatchApplyWindowInsets(bannerView.getChildAt(i), WindowInsetsCompat(insets))
        }
        // The incoming insets are returned as given, after the children have received their
        // copies.
        return insets
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        (this.wrapped as Recorder).t = transformationInfo
    }
}
