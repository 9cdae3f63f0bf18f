/*
 * Shows a cross-sell popup as a dialog built from a data-bound layout, and fills its two button
 * labels from the tagged buttons of the cross-sell data. It rebuilds a traveller-count string and
 * the search details from a JSON record kept in shared preferences. Both go to the click listeners
 * of the continue, go-back and close buttons. The data and the error flag arrive through the
 * secondary constructor and survive re-creation through the saved instance state.
 */
package com.callarix.ui_webviewkit.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.callarix.block_common_models.WebCrossSell
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.databinding.WebCrossSellPopupBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.CrossSellClickListener
import unnamed.CrossSellCloseListener
import unnamed.DocActionClickListener

@AndroidEntryPoint
class WebCrossSellDialogFragment(): Hilt_WebCrossSellDialogFragment() {
  /**
   * Null when the no-argument constructor was used and nothing was restored; then no labels or
   * data are bound.
   */
  private var webCrossSellData: WebCrossSell? = null
  /**
   * Public and mutable, so it can be set after construction; it is saved along with the data.
   */
  var isErrorData: Boolean = false

  /**
   * Callers pass the data here; the empty primary constructor remains for the system, which
   * re-creates fragments without arguments.
   */
  constructor(webCrossSellData: WebCrossSell?, isErrorData: Boolean = false) : this() {
    this.webCrossSellData = webCrossSellData
    this.isErrorData = isErrorData
  }

  private lateinit var popupBinding:WebCrossSellPopupBinding

  @Inject
  lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The system re-creates the dialog without arguments after a turn or a restore; it then takes
    // its texts and mode back from its saved state.
    savedInstanceState?.let {
      webCrossSellData = it.getParcelable("webCrossSellData")
      isErrorData = it.getBoolean("isErrorData")
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("webCrossSellData", webCrossSellData)
    outState.putBoolean("isErrorData", isErrorData)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Use the Builder class for convenient dialog construction
    popupBinding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.web_cross_sell_popup, null, false
    )
    popupBinding.executePendingBindings()
    webCrossSellData?.webCrossSellButton?.let {
      for(data in it){
        // In error mode the label sources swap: the go_back title fills the continue label, and a
        // separate error tag fills the go-back label.
        if(isErrorData){
          if(data.tag == "visit_jet2holidays"){
            popupBinding.tagGoBack = data.title
          }
          if(data.tag == "go_back"){
            popupBinding.tagContinue = data.title
          }
        }else{
          if(data.tag == "continue"){
            popupBinding.tagContinue = data.title
          }
          if(data.tag == "go_back"){
            popupBinding.tagGoBack = data.title
          }
        }
      }
    }
    popupBinding.webCrossSellDialogData = webCrossSellData
    // With nothing stored the default is an empty string, which Gson parses to null, so every
    // later read uses safe calls.
    val prefValue = SharedPrefUtils.getPref("js_cross_sell_event_data", "")
    val gson = Gson()
    val crossSellEventData = gson.fromJson(prefValue, CrossSellEventPOJO::class.java)
    val occupancyModel = crossSellEventData?.searchCriteria?.occupancy
    // Counts the underscore-separated parts of the children value; a children text of 5_8 gives 2,
    // and a null or empty value gives 0.
    val childPax = if (occupancyModel?.children.isNullOrEmpty())"0" else occupancyModel?.children.toString().split("_").size
    // Each count gets a literal 0 prefix, so two adults, two children and no infants read a:02
    // c:02 i:00.
    val paxString = "a:0${occupancyModel?.adults} c:0${childPax} i:0${occupancyModel?.infants}"

    popupBinding.btnContinueSelect.setOnClickListener {
      CrossSellClickListener(this,crossSellEventData, paxString).onClick(it)
    }
    popupBinding.btnGoBack.setOnClickListener {
      DocActionClickListener(this,crossSellEventData,1, paxString).onClick(it)
    }

    popupBinding.btnClose.setOnClickListener {
      CrossSellCloseListener(this,crossSellEventData, paxString).onClick(it)
    }
    val builder = AlertDialog.Builder(requireContext())
    return builder.setView(popupBinding.root).create()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Runs after onCreateDialog, so the dialog already exists; its window becomes transparent, and
    // back presses or outside taps no longer cancel it.
    if (dialog != null && dialog?.window != null){
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog?.setCancelable(false)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  /**
   * Takes the first departure and arrival codes, the first ten characters of the date and the
   * duration. An empty code list, or a date shorter than ten characters, throws; a missing list or
   * duration is logged as the text null.
   */
  fun trackCrossSellPofEvent(crossSellEventData: CrossSellEventPOJO, paxString: String, origin: String){
    val firstdepAirport = crossSellEventData.searchCriteria?.departureAirportCodes?.get(0).toString()
    val firstArrivalAirport = crossSellEventData.searchCriteria?.arrivalAirportCodes?.get(0).toString()
    val firstDepDate = crossSellEventData.searchCriteria?.departureDate?.substring(0,10).orEmpty()
    val duration = crossSellEventData.searchCriteria?.duration.toString()
    firebaseAnalyticsHelper.trackWebCrossSellEvent("cross_sell_pof","pax room modal","Click",origin,firstdepAirport,firstArrivalAirport,firstDepDate,duration,paxString)
  }

}
