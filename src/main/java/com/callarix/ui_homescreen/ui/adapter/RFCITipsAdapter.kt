/*
 * Shows a list of plain text tips, one TextView per row, using view binding.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_homescreen.databinding.AdapterRfciBinding

class RFCITipsAdapter(private val data: List<String>?) : RecyclerView.Adapter<RFCITipsAdapter.RFCIViewHolder>() {

    inner class RFCIViewHolder(val binding: AdapterRfciBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(item: String?) {
            // A null entry skips the update, so the row keeps whatever text it showed before.
            item?.let {
                binding.tvTipsText.text = it
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list makes the adapter report no rows, so onBindViewHolder is never called.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RFCIViewHolder, position: Int) {
        holder.setData(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RFCIViewHolder {
        val binding = AdapterRfciBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RFCIViewHolder(binding)
    }
}
