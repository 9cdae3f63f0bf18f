/*
 * Turns a list of promo offers into cards on the home screen. Each card shows a title, an HTML
 * subtitle, an image loaded with Glide and, when the offer asks for it, a count badge.
 * onCreateViewHolder inflates each card through DataBindingUtil, and onBindViewHolder later gets
 * the same binding back from the card's root view. It passes that binding to ViewHolder.bindItems
 * together with the adapter-wide isFlight, holidayType and click listener. Taps go to a
 * PromoCardOnClickListener built from these values.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.NewPromoCardsRecyclerItemBinding
import androidx.recyclerview.widget.RecyclerView
import unnamed.PromoCardOnClickListener

class PromoCardsAdapter(
    dataForAdapter: ArrayList<PromoOfferItem>,
    private val isFlight : Boolean,
    private val holidayType: HolidayType?,
    promoCardClickListener: PromoCardClickListener
) : RecyclerView.Adapter<PromoCardsAdapter.ViewHolder>() {
    private val promoOfferItems = dataForAdapter
    private  val clickListener = promoCardClickListener
     /**
      * Every onCreateViewHolder call overwrites this field, so it only holds the most recently
      * inflated card; binding reads each card's own binding from its view instead.
      */
     lateinit var binding: NewPromoCardsRecyclerItemBinding



    override fun getItemCount() = promoOfferItems.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Fills one card from the offer; a null offer leaves every view and the click listener as
         * they were.
         */
        fun bindItems(binding: NewPromoCardsRecyclerItemBinding,
                      offerItems: PromoOfferItem?,
                      isFlight: Boolean,
                      holidayType: HolidayType?,
                      mListener: PromoCardClickListener) {
            if (offerItems != null) {
                // The explicit == true check makes a null isCountReq act like false, so the badge
                // is hidden.
                binding.tvCount.visibility = if(offerItems.isCountReq == true) View.VISIBLE else View.GONE
                // itemCount is text that is parsed as a number here. A positive count picks the
                // boarding-pass badge background, while zero or a negative count picks the plain
                // count background.
                if(offerItems.itemCount.toInt() > 0){
                    binding.tvCount.setBackgroundResource(R.drawable.boarding_pass_badge_background)
                    if(offerItems.isCountReq == true) {
                        // The count picks the singular or plural talkback word. For example, a
                        // count of "1" reads as "1 <talkbackSingular> <subtitle>", and a count of
                        // "3" reads as "3 <talkbackMultiple> <subtitle>".
                        if (offerItems.itemCount.toInt() == 1) {
                            itemView.contentDescription = "${offerItems.itemCount} ${offerItems.talkbackSingular} ${offerItems.subtitle}"
                        } else {
                            itemView.contentDescription = "${offerItems.itemCount} ${offerItems.talkbackMultiple} ${offerItems.subtitle}"
                        }
                    }else  {
                        itemView.contentDescription = offerItems.accessibilityText
                    }
                }else{
                    binding.tvCount.setBackgroundResource(R.drawable.promo_card_count_background)
                    if(offerItems.isCountReq == true) {
                        // A count of "0" with counting on reads as "No <talkbackMultiple>
                        // <subtitle>"; without counting, the offer's own accessibilityText is
                        // used.
                        itemView.contentDescription = "No " + offerItems.talkbackMultiple + " " + offerItems.subtitle
                    }else{
                        itemView.contentDescription = offerItems.accessibilityText
                    }
                }
                binding.tvCount.text = offerItems.itemCount

                binding.tvTitle.text = offerItems.title
                // The subtitle is parsed as legacy-mode HTML; a null subtitle leaves the text
                // null.
                binding.tvSubTitle.text = offerItems.subtitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                 // The placeholder shows until the image arrives, and Glide gives up after 60000
                 // ms, which is one minute.
                 Glide.with(binding.ivImage.context).loadImageCustomUrl(offerItems.imageUrl,
                    binding.ivImage.context).
                placeholder(R.drawable.ic_deafult_placeholder).timeout(60000).into(binding.ivImage)

                // The listener is built again on every bind, so it always carries the offer
                // currently shown in this card.
                itemView.setOnClickListener(PromoCardOnClickListener(offerItems,mListener,isFlight,holidayType))
             }
        }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

         binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.new_promo_cards_recycler_item, parent, false
        )
        // Runs any pending data-binding work right away, before the view is handed to the holder.
        binding.executePendingBindings()

        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         // With recycling turned off, RecyclerView does not reuse this holder for other positions,
         // so each card keeps the views it was bound with.
         holder.setIsRecyclable(false)
        // The !! depends on onCreateViewHolder having inflated the view through DataBindingUtil,
        // which attaches the binding to the root view.
        holder.bindItems(DataBindingUtil.getBinding<NewPromoCardsRecyclerItemBinding>(holder.itemView)!!,promoOfferItems[position],isFlight,holidayType,clickListener)
    }
    /**
     * The host implements these callbacks; the adapter itself only passes the listener on to each
     * card's click handler.
     */
    interface PromoCardClickListener {
        fun onPromoCardClick(promoOfferItem: PromoOfferItem?, cardTitle:String?)
        fun hpbsPromoOfferClicks(
            webUrl: String?,
            tag: String?,
            offerType: String?,
            isFlight: Boolean,
            holidayType: HolidayType?,
            title: String,
            itemCount: String
        )
    }

   }
