/*
 * Returns a new SparseArray filled by saveHierarchyState of the holder's view, giving that view
 * hierarchy's saved state on each call.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ViewStateSaver(private val holder: ViewFactoryHolder<View>) : () -> SparseArray<Parcelable> {

    override fun invoke(): SparseArray<Parcelable> {
        val sparseArray = SparseArray<Parcelable>()
        holder.typedView.saveHierarchyState(sparseArray)
        return sparseArray
    }
}
