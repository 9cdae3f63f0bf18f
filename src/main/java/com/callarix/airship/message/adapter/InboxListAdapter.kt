/*
 * Lists inbox messages, styling unread ones in bold with a visible icon, and shows a selection
 * icon on every row while selection mode is on. The owner pushes data in through refreshList and
 * selection state through updateSelectionList. Taps and long presses go back to the owner through
 * MessageClickListener.
 */
package com.callarix.airship.message.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callarix.airship.databinding.InboxMessageItemBinding
import com.urbanairship.messagecenter.Message

class InboxListAdapter(private val listener: MessageClickListener) :
    RecyclerView.Adapter<InboxListAdapter.ViewHolder>() {

    interface MessageClickListener {
        fun onLongClickListener(position: Int)
        fun onSingleClickListener(position: Int, message: Message)
    }

    /**
     * Both lists belong to the adapter: addAll copies the elements, so later changes to the
     * caller's list do not reach them.
     */
    private val messages = ArrayList<Message>()
    private val selected = ArrayList<Message>()
    private var isSelectionMode = false

    class ViewHolder(val binding: InboxMessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun refreshList(list: ArrayList<Message>?) {
        messages.clear()
        list?.let { messages.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * This does not notify the adapter, so the new selection and mode appear only on rows bound
     * afterwards.
     */
    fun updateSelectionList(list: ArrayList<Message>, selectionMode: Boolean) {
        selected.clear()
        selected.addAll(list)
        isSelectionMode = selectionMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(InboxMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        with(holder.binding) {
            messageTitle.text = message.title
            messageTitle.setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
            unreadIcon.visibility = if (message.isRead) View.INVISIBLE else View.VISIBLE
            selectionIcon.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
            selectionIcon.isSelected = selected.contains(message)
            root.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it follows moves made after the
                // row was bound rather than using the bound position.
                listener.onSingleClickListener(holder.bindingAdapterPosition, message)
            }
            root.setOnLongClickListener {
                listener.onLongClickListener(holder.bindingAdapterPosition)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }
}
