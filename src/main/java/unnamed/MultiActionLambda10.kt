/*
 * Dispatches on caseId to one of four actions, casting the captured target and the argument to the
 * types that action needs. Case 0 fills an essentials screen: it builds the adapter from outbound
 * and inbound data and departure hours, sets page and tracking fields, sends an impression event
 * and sets up trade-info accessibility. Case 1 writes a semantics content description, case 2
 * returns a radio state copied with the form's enabled flag, and any other caseId sets a base URL
 * label from a chosen configuration name. Every case except 2 returns Unit.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter
import com.callarix.ui_homescreen.ui.fragment.EssentialFragment
import com.callarix.ui_homescreen.utility.CommonUtility
import com.urbanairship.android.layout.environment.State

// Runs one of several callbacks, chosen by caseId, against the captured target.
class MultiActionLambda10(val target:Any?,val caseId:Int):Function1<Any?, Any> {
  override fun invoke(p0: Any?): Any {
    when(caseId){
      0->{
        (target as EssentialFragment).apply {
          val essentialsList = p0 as ArrayList<EssentialData>
          // Both legs' local departure times are parsed with the same minute-precision pattern.
          val outboundDate=DateUtils.convertStringToDate(essentialViewModel.latestBookingData?.flightSummary?.outbound?.localDepartureDateTime, "yyyy-MM-dd'T'HH:mm")
          val inboundDate=DateUtils.convertStringToDate(essentialViewModel.latestBookingData?.flightSummary?.inbound?.localDepartureDateTime, "yyyy-MM-dd'T'HH:mm")

          // Hours stay null for a leg whose date was not parsed, so the adapter receives null for
          // that leg instead of a count.
          var outboundHour:Int?=null
          if(outboundDate!=null){
            outboundHour= DateUtils.getHoursToDeparture(outboundDate)
          }
          var inboundHour:Int?=null
          if(inboundDate!=null){
            inboundHour= DateUtils.getHoursToDeparture(inboundDate)
          }
          val outboundList=essentialViewModel.mapEssentialsData(true)
          val inboundList = essentialViewModel.mapEssentialsData(false)
          // The adapter gets the accessibility-enabled flag at creation; the same flag is read
          // again below to decide the trade-info click handler.
          val adapter= EssentialAdapter(this@apply, outboundList, inboundList, outboundHour, inboundHour,essentialViewModel.latestBookingData,
            bookingState,(requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled)
          viewBinding?.rvEssentialItem?.adapter=adapter
          // The incoming essentials list is handed to refreshList only after the adapter is
          // attached to the RecyclerView.
          adapter.refreshList(essentialsList)
          // Only the outbound passengers decide whether any extras were added
          var addedState="_default"
          if(!outboundList.isNullOrEmpty()){
            for(item in outboundList){
              // One outbound item with non-empty baggage, insurance or seat number, or any
              // non-null meals value, switches the section to _added_state and stops the scan; an
              // item whose only extra is a seat number is enough.
              if(!item.ancillaries?.baggage.isNullOrEmpty() || !item.ancillaries?.insurance.isNullOrEmpty() || item.ancillaries?.meals!=null ||
                !item.ancillaries?.seatNum.isNullOrEmpty()){
                addedState="_added_state"

                break
              }
            }
          }
          pageSection= addedState
          // The title joins every category name with |, while essentialsRef and essentialsSubRef
          // keep only entries with a count above zero; for categories A (count 2) and B (count 0)
          // the title is A|B and the ref is A.
          essentialsTitle=essentialsList.joinToString("|") {
            it.categoryName
          }
          essentialsRef= essentialsList.filter {
        it.count>0
      }.joinToString("|"){
      it.categoryName
        }
          essentialsSubRef=essentialsList.filter {
              it.count>0
        }.joinToString("|"){
          it.subCategoryName
          }
          trackEssentialEvent("impression", "essentials_tab","null",essentialsTitle,
            "hpbs_homepage",essentialsRef,essentialsSubRef)

          // Info text and icon are hidden from accessibility services and the text is copied onto
          // the enclosing layout, so it is read as one element.
          viewBinding?.infoText?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
          viewBinding?.infoIcon?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
          viewBinding?.tradeInfoLayout?.contentDescription=viewBinding?.infoText?.text
          val data=currentBooking?.holidayBookingData
          val tradeNumber =  CommonUtility.getTradeAgentNumberAsPerBrand(data,requireActivity())
          // The dial-on-click listener is attached only while accessibility is enabled; otherwise
          // the layout gets no click handler here.
          if((requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled){
            viewBinding?.tradeInfoLayout?.setOnClickListener {
              startActivity(createDialIntent("tel:${tradeNumber}"))
            }
          }


        }
      }
      1->{
        // A null target yields an empty content description.
        val code = target as String? ?: ""
        (p0 as SemanticsPropertyReceiver).contentDescription = code
      }
      2->{
        val form = target as State.Form
        // The when has only an else branch, so every radio state is copied with isEnabled taken
        // from the form.
        return when(val p0=p0 as State.Radio){
          else-> p0.copy(isEnabled = form.isEnabled)
        }

      }
      else->{
        val activity = target as UrlConfigSetupActivity
        val value = p0 as String
        // Each recognized configuration label sets the base URL text to its matching settings
        // address; any other label leaves the text unchanged.
        when(value){
            "TestK MyJet2 MainConfig"->{
                activity.binding.tvmyJet2PathBaseURL.text = "https://testkapp.example/client/scapi/extensible/settings?name=myapp_account_config"
            }
            "TestK MyJet2 DevConfig"->{
                activity.binding.tvmyJet2PathBaseURL.text = "https://testkapp.example/client/scapi/extensible/settings?name=myapp_account_config_dev"
            }
            "TestK MyJet2 QAConfig"->{
                activity.binding.tvmyJet2PathBaseURL.text = "https://testkapp.example/client/scapi/extensible/settings?name=myapp_account_config_qa"
        }
          "Preview MyJet2 MainConfig"->{
            activity.binding.tvmyJet2PathBaseURL.text = "https://previewapp.example/client/scapi/extensible/settings?name=myapp_account_config"
          }
          "RSI MyJet2 MainConfig"->{
            activity.binding.tvmyJet2PathBaseURL.text = "https://rsiapp.example/client/scapi/extensible/settings?name=myapp_account_config"
          }
          "RSI MyJet2 DevConfig"->{
            activity.binding.tvmyJet2PathBaseURL.text = "https://rsiapp.example/client/scapi/extensible/settings?name=myapp_account_config_dev"
          }
          "RSI MyJet2 QAConfig"->{
            activity.binding.tvmyJet2PathBaseURL.text = "https://rsiapp.example/client/scapi/extensible/settings?name=myapp_account_config_qa"
          }
            else->{

            }
        }

      }
    }
    // Cases 0, 1 and the default reach this return; only case 2 returns its copied state.
    return Unit
        }
}
