/*
 * Shows travel documents grouped under passenger names, using two row layouts that are chosen by
 * each DocData's viewType. getItemViewType and onBindViewHolder both read the same list entry, so
 * the holder casts in onBindViewHolder match the holders that onCreateViewHolder made. Document
 * rows get one click listener for the file name and one for the more-options icon. Both listeners
 * receive this adapter and the row position.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.DocData
import unnamed.MoreOptionsClickListener
import unnamed.TravelDocumentClickListener

/**
 * list is a public var, so whoever replaces it or changes its contents must also notify the
 * adapter.
 */
class TravelDocumentAdapter(
    private val context: Context,
    var list: ArrayList<DocData>,
    val iTravelDocument: ITravelDocument
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    /**
     * The row type comes straight from the data, so every DocData must carry VIEW_TYPE_ONE or
     * VIEW_TYPE_TWO.
     */
    override fun getItemViewType(position: Int): Int = list[position].viewType
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only VIEW_TYPE_ONE is tested; every other value falls through to the document layout.
        return if (viewType == VIEW_TYPE_ONE) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_view_passanger_name, parent, false)
            PassengerNameViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_view_document, parent, false)
            DocumentViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // To Set Passenger name
        if (list[position].viewType == VIEW_TYPE_ONE) {
            // This cast holds because the holder was created for this same viewType.
            val viewItemOne = holder as PassengerNameViewHolder
            val data = list[position] as DocData
            viewItemOne.passengerNameView.text = data.passengerName
        } else {
            // Document View List
            val viewItemTwo = holder as DocumentViewHolder
            val data = list[position] as DocData
            // The file name and type are joined with a dot; for example, "ticket" and "pdf" show
            // as "ticket.pdf".
            viewItemTwo.fileNameView.text = data.fileName + "." + data.fileType
            // The position is captured at bind time, so the listener keeps it until the row is
            // bound again.
            viewItemTwo.fileNameView.setOnClickListener(TravelDocumentClickListener(this, position))
            viewItemTwo.moreOptionsButton.setOnClickListener(
                MoreOptionsClickListener(
                    this,
                    holder,
                    position
                )
            )
        }
    }

    /**
     * Callbacks for preview, delete and edit actions, keyed by document path; each one returns a
     * Boolean.
     */
    interface ITravelDocument {
        fun onPreviewDocumentSelected(path: String): Boolean
        fun onDeleteDocumentSelected(path: String): Boolean
        fun onEditDocumentClicked(path: String, passengerName: String, position: Int): Boolean
    }

    inner class PassengerNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val passengerNameView: TextView = itemView.findViewById(R.id.tvMessage)
    }

    inner class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileNameView: TextView = itemView.findViewById(R.id.tvFileName)
        val moreOptionsButton: ImageView = itemView.findViewById(R.id.ivMoreOptions)
    }
}
