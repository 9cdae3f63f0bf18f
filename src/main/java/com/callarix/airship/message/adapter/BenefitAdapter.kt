/*
 * Shows one row per benefit string, each with the same image loaded through Glide from one shared
 * URL.
 */
package com.callarix.airship.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.airship.databinding.LayoutBenefitAdapterBinding
import com.callarix.block_common_utils.loadImageCustomUrl

class BenefitAdapter(
    private val benefitList: ArrayList<String?>?,
    private val benefitImageUrl: String?
) : RecyclerView.Adapter<BenefitAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutBenefitAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutBenefitAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list yields zero rows, so no row is ever bound.
     */
    override fun getItemCount() = benefitList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry sets null text, which a TextView shows as empty.
        holder.binding.txtBenefit.text = benefitList?.get(position)
        val context = holder.binding.root.context
        Glide.with(context).loadImageCustomUrl(benefitImageUrl, context).into(holder.binding.imgCheckMark)
    }
}
