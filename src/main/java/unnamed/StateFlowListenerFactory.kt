/*
 * Binding factory that creates a StateFlowListener for the given binding and local id and returns
 * that listener's listener field.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import java.lang.ref.ReferenceQueue

internal class StateFlowListenerFactory : BindingFactory {
  override fun create(
    observer: ViewDataBinding?,
    mLocalId: Int,
    referenceQueue: ReferenceQueue<ViewDataBinding>?
  ): DataBinding? {
    // The reference queue must be non-null; a null queue throws NullPointerException here.
    val listener = ViewDataBindingKtx.StateFlowListener(observer, mLocalId, referenceQueue!!)
    return listener.listener
  }
}
