/*
 * Shows each offer as a bare TextView holding its title, and a tap on a row passes that row's
 * offer to onOfferClick. The list matches rows by url, and a matched row is bound again when its
 * offer does not equal the new one.
 */
package com.callarix.holidays.ui.fragment

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.callarix.holidays.data.OfferDataModel

/** Written from its caller (InboxMessageListFragment): the inbox's offers, one title a row; a tap hands the offer back. */
class InboxMessageListAdapter(
    private val onOfferClick: (OfferDataModel) -> Unit,
    val onTermsConditionClick: (String, String) -> Unit
) : ListAdapter<OfferDataModel, InboxMessageListAdapter.ViewHolder>(Diff) {

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.title.text = model.title
        /**
         * The listener is set on every bind, so a recycled view reports the offer now bound to it
         * rather than an earlier one.
         */
        holder.title.setOnClickListener { onOfferClick(model) }
    }

    private object Diff : DiffUtil.ItemCallback<OfferDataModel>() {
        override fun areItemsTheSame(oldItem: OfferDataModel, newItem: OfferDataModel) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: OfferDataModel, newItem: OfferDataModel) = oldItem == newItem
    }
}
