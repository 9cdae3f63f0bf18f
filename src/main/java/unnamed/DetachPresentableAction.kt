/*
 * Zero-argument callback that detaches the captured presentable from the captured activity through
 * AEPPresentable's access helper when invoked.
 */
package unnamed

import android.app.Activity
import com.adobe.marketing.mobile.services.ui.Presentation
import com.adobe.marketing.mobile.services.ui.common.AEPPresentable
import kotlin.jvm.internal.Lambda

class DetachPresentableAction(
  val presentable: AEPPresentable<Presentation<Any>>,
  val activity: Activity
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    AEPPresentable.`_access$detach`(presentable, activity)
  }
}
