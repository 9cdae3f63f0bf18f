package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_homescreen.R

/**
 * Restores a carousel row's last swiped position (written from HomeSkeletonAdapter's call, posted on the row's list).
 */
class ScrollToPositionRunnable(private val holder: RecyclerView.ViewHolder, private val position: Int) : Runnable {
    override fun run() {
        holder.itemView.findViewById<RecyclerView>(R.id.horizontalItemRecyclerView)?.scrollToPosition(position)
    }
}
