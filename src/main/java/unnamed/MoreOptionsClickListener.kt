package unnamed

import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.adapter.TravelDocumentAdapter

/**
 * Written from its caller (TravelDocumentAdapter's more-options button): the row's options menu, whose
 * edit and delete items go to the adapter's listener with the document at [position].
 */
class MoreOptionsClickListener(
    private val adapter: TravelDocumentAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val popup = PopupMenu(holder.itemView.context, view)
        popup.inflate(R.menu.options_menu)
        popup.setOnMenuItemClickListener { item ->
            val data = adapter.list[position]
            when (item.itemId) {
                R.id.edit -> adapter.iTravelDocument.onEditDocumentClicked(data.filePath, data.passengerName, position)
                R.id.delete -> adapter.iTravelDocument.onDeleteDocumentSelected(data.filePath)
                else -> false
            }
        }
        popup.show()
    }
}
