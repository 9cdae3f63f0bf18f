/*
 * Builds one of three objects chosen by type. It returns a registry entry wrapping a
 * DeepLinkAction, the BoardingPassEntryPoint from the application context, or a map adapter with
 * UINT32 keys and Thread.ADAPTER values.
 */
package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_boardingpass.di.BoardingPassEntryPoint
import com.squareup.wire.ProtoAdapter
import com.urbanairship.actions.ActionRegistry
import com.urbanairship.actions.DeepLinkAction

import dagger.hilt.android.EntryPointAccessors

class LazyDependencyProvider(private val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> ActionRegistry.Entry(DeepLinkAction())
        // The !! throws if the context provider returns null.
        1 -> EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, BoardingPassEntryPoint::class.java)
        else -> ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, Thread.ADAPTER)
    }
}
