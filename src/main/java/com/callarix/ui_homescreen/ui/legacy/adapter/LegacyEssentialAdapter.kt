/*
 * Shows essential items as cards in a RecyclerView and reports taps on them. onCreateViewHolder
 * inflates a data-bound layout into an EssentialViewHolder, which keeps the child views it needs.
 * onBindViewHolder reads the item at the given position from essentials and fills in the title,
 * description and icon. It then picks the icon ring, the tint and the count badge from
 * essentialType, count, maxCount and isTrade. Each card's click handler passes its bound item to
 * the EssentialClickListener given to the constructor.
 */
package com.callarix.ui_homescreen.ui.legacy.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.AdapterLegacyEssentialsBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding
import java.util.ArrayList

@StabilityInferred(parameters = 0)
public class LegacyEssentialAdapter(
  public val context: Context,
  public val essentials: ArrayList<EssentialData>,
  public val listener: EssentialClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Looks up each child view once when the holder is created, so binding never has to search the
   * layout again.
   */
  public inner class EssentialViewHolder(essentialsItemBinding: AdapterLegacyEssentialsBinding) : RecyclerView.ViewHolder(essentialsItemBinding.root) {
    public final val titleView: TextView

    public final val descriptionView: TextView

    public final val iconView: ImageView

    public final val numberView: TextView

    public final val countCircleView: ImageView

    public final val cardView: CardView

    init {
        titleView = essentialsItemBinding.tvEssentialTitle
        descriptionView = essentialsItemBinding.tvEssentialDesc
        iconView = essentialsItemBinding.ivEssentialIcon
        numberView = essentialsItemBinding.tvEssentialNumber
        countCircleView = essentialsItemBinding.ivEssentialCountCircle
        cardView = essentialsItemBinding.cvEssentialCard
    }
  }


  override fun getItemCount(): Int = essentials.size

  /**
   * The chosen branch sets the ring and tint colours and the badge text and visibility for the
   * item at position.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val essentialData = essentials[position]
    // The cast holds because onCreateViewHolder only ever returns EssentialViewHolder.
    val essentialsViewHolder = holder as EssentialViewHolder
    val iconView: ImageView = essentialsViewHolder.iconView
    val numberCircleView: ImageView = essentialsViewHolder.countCircleView
    val numberView: TextView = essentialsViewHolder.numberView
    val listenerNav = this@LegacyEssentialAdapter.listener
    val item: EssentialData = this@LegacyEssentialAdapter.essentials[position]
    // The listener is set again on every bind, so a reused holder reports the item it currently
    // shows.
    essentialsViewHolder.cardView.setOnClickListener { listenerNav.onEssentialClicked(essentialData) }
    val essentialType: String? = item.essentialType

    // These essential types show a "+" badge
    when (essentialType) {
      "airport_services", "insurance", "excursion" -> {
        essentialsViewHolder.countCircleView.setVisibility(View.VISIBLE)
        essentialsViewHolder.numberView.setVisibility(View.VISIBLE)
        essentialsViewHolder.numberView.text = this@LegacyEssentialAdapter.context.getString(
          R.string.plus_sign
        )
      }
    }

    essentialsViewHolder.titleView.text = item.title
    essentialsViewHolder.descriptionView.text = item.description
    HomePanelBinding.setGlideImageWithoutPlaceHolder(essentialsViewHolder.iconView, item.holidayIcon)
    // in_flight_menu and airport_services keep the icon's existing ring and tint. Every other type
    // goes through the count-based styling below.
    if (item.essentialType != "in_flight_menu" && item.essentialType != "airport_services") {
      // This type always gets a blue ring and no badge, whatever its count. The early return skips
      // every later branch.
      if (item.essentialType == "jet2shop") {
        iconView.setBackgroundResource(R.drawable.blue_ring)
        iconView.setColorFilter(
          PorterDuffColorFilter(
            ContextCompat.getColor(this@LegacyEssentialAdapter.context, R.color.essentials_blue),
            PorterDuff.Mode.SRC_ATOP
          )
        )
        numberCircleView.setVisibility(View.GONE)
        numberView.setVisibility(View.GONE)
        return
      }

      // Here only count decides the look. Zero or less gives a blue plus badge, and any positive
      // count gives a green badge with the number, for example count 2 shows "2".
      if (item.essentialType == "guaranteed_cabin_luggage") {
        if (item.count <= 0) {
          iconView.setBackgroundResource(R.drawable.blue_ring)
          numberView.setText(this@LegacyEssentialAdapter.context.getString(R.string.plus_sign))
          iconView.setColorFilter(
            PorterDuffColorFilter(
              ContextCompat.getColor(this@LegacyEssentialAdapter.context, R.color.essentials_blue),
              PorterDuff.Mode.SRC_ATOP
            )
          )
          numberCircleView.setBackgroundResource(R.drawable.legacy_blue_circle)
          numberCircleView.setVisibility(View.VISIBLE)
          numberView.setVisibility(View.VISIBLE)
        } else {
          iconView.setBackgroundResource(R.drawable.green_ring)
          numberView.setText(item.count.toString())
          iconView.setColorFilter(
            PorterDuffColorFilter(
              ContextCompat.getColor(this@LegacyEssentialAdapter.context, R.color.essentials_green),
              PorterDuff.Mode.SRC_ATOP
            )
          )
          numberCircleView.setBackgroundResource(R.drawable.green_circle)
          numberCircleView.setVisibility(View.VISIBLE)
          numberView.setVisibility(View.VISIBLE)
        }
      } else if (item.count == item.maxCount) {
        iconView.setBackgroundResource(R.drawable.green_ring)
        numberView.setText(item.count.toString())
        iconView.setColorFilter(
          PorterDuffColorFilter(
            ContextCompat.getColor(this@LegacyEssentialAdapter.context, R.color.essentials_green),
            PorterDuff.Mode.SRC_ATOP
          )
        )
        numberCircleView.setBackgroundResource(R.drawable.green_circle)
        numberCircleView.setVisibility(View.VISIBLE)
        numberView.setVisibility(View.VISIBLE)
      } else if (item.count == -1 && item.maxCount == 0) {
        iconView.setBackgroundResource(R.drawable.blue_ring)
        iconView.setColorFilter(
          PorterDuffColorFilter(
            ContextCompat.getColor(this@LegacyEssentialAdapter.context, R.color.essentials_blue),
            PorterDuff.Mode.SRC_ATOP
          )
        )
        numberCircleView.setBackgroundResource(R.drawable.legacy_blue_circle)
        numberCircleView.setVisibility(if(item.count == -1) View.GONE else View.VISIBLE)
        numberView.setVisibility(if(item.count == -1) View.GONE else View.VISIBLE)
      } else {
        iconView.setBackgroundResource(R.drawable.blue_ring)
        var countText: String?
        if (item.maxCount == -1) {
          countText = this@LegacyEssentialAdapter.context.getString(R.string.plus_sign)
        } else if (item.count == 0) {
          countText = this@LegacyEssentialAdapter.context.getString(R.string.plus_sign)
        } else {
          countText = item.count.toString()
        }

        numberView.setText(countText)
        iconView.setColorFilter(
          PorterDuffColorFilter(
            ContextCompat.getColor(this@LegacyEssentialAdapter.context, R.color.essentials_blue),
            PorterDuff.Mode.SRC_ATOP
          )
        )
        numberCircleView.setBackgroundResource(R.drawable.legacy_blue_circle)
        // A trade item with count 0 hides the badge, while other items in this branch keep it
        // visible.
        numberCircleView.setVisibility(if(item.isTrade && item.count == 0) View.GONE else View.VISIBLE)
        numberView.setVisibility(if(item.isTrade && item.count == 0) View.GONE else View.VISIBLE)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    // The last argument is false, so the inflated view is not added to parent; the RecyclerView
    // attaches it itself.
    val binding: AdapterLegacyEssentialsBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_legacy_essentials, parent, false)
    return EssentialViewHolder(binding)
  }

  /**
   * Implemented by the adapter's owner, which gets the EssentialData of the card that was tapped.
   */
  public interface EssentialClickListener {
    public abstract fun onEssentialClicked(essential: EssentialData)
  }
}
