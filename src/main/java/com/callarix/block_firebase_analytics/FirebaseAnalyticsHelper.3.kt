package com.callarix.block_firebase_analytics

import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking

/**
 * Each method builds a fresh HashMap<String, String> and hands it to sendFirebaseEvent with an
 * event name. No parameters carry over between events, and key order in the map is not preserved.
 */
class FirebaseAnalyticsHelper {

    //region FIREBASE TRACKING
    fun carouselBookingClickCustomEvent(
        event:String,
        pageRef:String,
        page:String,
        category:String,
        label:String,
        brand:String,
        action:String,
        myJet2Status:String,
        accountId:String,
        bookedStatus:String
    ){
        val mMap:HashMap<String,String> = HashMap()
        with(mMap){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("brand",brand)
            put("action",action)
            put("myjet2_status",myJet2Status)
            put("account_id",accountId)
            // An empty bookedStatus leaves homepage_booked_status out rather than sending "".
            if(bookedStatus.isNotEmpty()){
                put("homepage_booked_status",bookedStatus)
            }

            sendFirebaseEvent(event,this)
        }
    }
    fun heroImageTrackEvent(label:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","personal_details")
            put("action","impression")
            put("label",label)
            // The brand is read from AnalyticsUtils at the moment the event fires, so it follows
            // whichever booking is latest at that point.
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            // The booked status is lowercased here. featureMessageCardClickEvent and
            // menuTabTrackCustomEvent send it as returned.
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            // These four keys always carry the literal text "null", not a missing value. This
            // method takes no activity, placement, treatment or offer names to fill them.
            put("activity_name","null")
            put("placement_name","null")
            put("treatment_name","null")
            put("offer_name","null")
            sendFirebaseEvent("page_view",this)
        }
    }
    fun featureCardClickEvent(label:String,cardTitle:String,pageReferral:String,pageRedirect:String,
                              activityName:String, placementName:String, treatmentName:String, offerName:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","homepage_cards")
            put("action","click")
            put("label",label)
            put("card_title",cardTitle)
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            put("page_referral",pageReferral)
            put("page_redirect",pageRedirect)
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("booking_reference",AnalyticsUtils.getBookingReference())
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("activity_name",activityName)
            put("placement_name",placementName)
            put("treatment_name",treatmentName)
            put("offer_name",offerName)
            sendFirebaseEvent("homepage_cards",this)
        }
    }

    fun featureMessageCardClickEvent(
        label:String,
        pageRedirect : String,
        pageRef : String,
        activityName: String,
        placementName : String,
        treatmentName: String,
        offerName: String
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page_redirect",pageRedirect)
            put("page","homepage")
            put("category","homepage_touchpoint")
            put("label",label)
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("action","Click")
            // This takes the reference from getAllBookingReference, while featureCardClickEvent
            // uses getBookingReference.
            put("booking_reference",AnalyticsUtils.getAllBookingReference())
            // Sent as returned by AnalyticsUtils, without lowercasing.
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus())
            put("activity_name",activityName)
            put("placement_name",placementName)
            put("treatment_name",treatmentName)
            put("offer_name",offerName)

            sendFirebaseEvent("homepage_touchpoint",this)
        }
    }
    fun menuTabTrackCustomEvent(
        event:String,
        pageRef:String,
        page:String,
        category:String,
        label:String,
        brand:String,
        myJet2State:String,
        booking:String,
        pageRedirect:String,
        bookingReference:String
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("brand",brand)
            put("myjet2_status",myJet2State)
            put("booking",booking)
            put("page_redirect",pageRedirect)
            put("action","click")
            put("booking_reference",bookingReference)
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("homepage_booked_status",AnalyticsUtils.getHomePageBookedStatus())
            sendFirebaseEvent(event,this)
        }
    }
    fun homePageImpressionOfferNameTrackEvent(pageReferral:String, offerNames:Map<String,String>){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","homepage_impression")
            put("action","impression")
            put("label","BottomNav_Home")
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            put("page_referral",pageReferral)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("myjet2_status", AnalyticsUtils.getMyJet2Status())
            put("account_id", AnalyticsUtils.getMyJet2UserAccountID())
            put("booking_reference", AnalyticsUtils.getAllBookingReference())
            // Caller entries are put after the fixed keys. HashMap.put replaces an existing value,
            // so a caller key such as "page" overrides the fixed one. An empty map adds nothing.
            offerNames.forEach { (key,value)->
                put(key,value)
            }
            // The event name is fixed, so only the parameters vary between calls.
            sendFirebaseEvent("homepage_offers_ajo",this)
        }

    }
    fun homePageImpressionTrackEvent(pageReferral:String, carousalName:String,sectionName:Map<String,String>,travelAssistant:String,
                                     activityName: String, placementName: String, treatmentName: String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","homepage_impression")
            put("action","impression")
            put("label","BottomNav_Home")
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            put("page_referral",pageReferral)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("myjet2_status", AnalyticsUtils.getMyJet2Status())
            put("account_id", AnalyticsUtils.getMyJet2UserAccountID())
            put("booking_reference", AnalyticsUtils.getAllBookingReference())
            put("carousel_name",carousalName)
            // Section entries go in after the fixed keys and can replace them. travel_assistant
            // and the three name keys are put afterwards, so they win over a section entry with
            // the same key.
            sectionName.forEach { (key,value)->
                put(key,value)
            }
            put("travel_assistant",travelAssistant)
            put("activity_name",activityName)
            put("placement_name",placementName)
            put("treatment_name",treatmentName)
            sendFirebaseEvent("page_view",this)
        }
    }

    fun homePageBookedStateEvent(isTrade: String, bookingRef:String, departureDate:String,returnDate:String,isRFCIEnabled: Boolean,pageRef:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("trade",isTrade)
            put("booking_ref",bookingRef)
            put("departure_date",departureDate)
            put("return_date",returnDate)
            // action and label are set only when isRFCIEnabled is true. Otherwise the event has
            // neither key.
            if(isRFCIEnabled){
                put("action","impression")
                put("label","rfci_enabled")
            }
            put("page_referral",pageRef)
        }
        // This is sent after the with block but uses the same map, so all keys above are already
        // in place.
        sendFirebaseEvent("homepage_booked_state",map)
    }
    fun inspirationalCarouselClickCustomEvent(event:String,pageRef:String,page:String,category:String,label:String,brand:String,activityName:String,experienceName:String,title:String,
                                              position:Int){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("brand",brand)
            put("action","Click")
            put("activity_name",activityName)
            put("experience_name",experienceName)
            put("card_title",title)
            // The map holds strings only, so the position is sent as its decimal text, e.g. 3
            // becomes "3".
            put("card_position",position.toString())
            sendFirebaseEvent(event,this)
        }
    }
    /**
     * The event is sent through the passed-in helper, not through this instance.
     */
    fun logNoBookingSaveFirebaseEvent(firebaseAnalyticsHelper: FirebaseAnalyticsHelper, bookingReference:String, bookingData: SingleAppBooking?){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("homepage_booked_state",AnalyticsUtils.getHomePageBookedStatus())
            put("trade",AnalyticsUtils.isTradeBooking())
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("booking_reference",bookingReference)
            // Kotlin's toString on a null receiver returns the text "null". So when bookingData,
            // its holidayBookingData or bookingCategory is null, booking_flag is sent as "null"
            // rather than left out. The brand below behaves the same way.
            put("booking_flag",bookingData?.holidayBookingData?.bookingCategory.toString())
            put("brand",bookingData?.holidayType?.getBradNameForAnalytics().toString())
            firebaseAnalyticsHelper.sendFirebaseEvent("popup_booking_notsaved",this)
        }
    }
    fun logNoBookingSaveFlightFirebaseEvent(firebaseAnalyticsHelper: FirebaseAnalyticsHelper, bookingReference:String, bookingData:SingleAppBooking?){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("homepage_booked_status",AnalyticsUtils.getHomePageBookedStatus())
            // Unlike logNoBookingSaveFirebaseEvent, trade is fixed at "2" here instead of being
            // read from AnalyticsUtils.isTradeBooking().
            put("trade","2")
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("booking_reference",bookingReference)
            put("booking_flag",bookingData?.holidayBookingData?.bookingCategory.toString())
            put("brand",bookingData?.holidayType?.getBradNameForAnalytics().toString())
            firebaseAnalyticsHelper.sendFirebaseEvent("popup_booking_notsaved",this)
        }
    }
    fun genericToastMessageTrackEvent(event:String,action:String,label:String,category:String,
                                      page:String,condition:String,isEmailChange:Boolean,brand:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            // action, label and category are lowercased. page, condition and brand pass through
            // exactly as given.
            put("action",action.lowercase())
            put("label",label.lowercase())
            put("Category",category.lowercase())
            put("page",page)
            put("condition",condition)
            // page_referral exists only for the email-change case. Otherwise the key is absent.
            if(isEmailChange)
                put("page_referral","change_email")
            put("brand",brand)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            sendFirebaseEvent(event, this)
        }
    }
    fun hpbsTileClickEvent(event: String,
                           action: String,
                           pageRef: String,
                           page: String,
                           category: String,
                           label: String,
                           brand: String,
                           hpbsState: String,
                           leadTime: String,
                           itemNotification: String,
                           destinationName: String,
                           departureName: String
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("action",action)

            // Each optional field below is added only when non-empty, so blank inputs are left out
            // instead of being sent as empty strings.
            if(brand.isNotEmpty()){
                put("brand",brand)
            }

            if(hpbsState.isNotEmpty()){
                put("homepage_booked_status",hpbsState)
            }

            if(leadTime.isNotEmpty()){
                put("lead_time",leadTime)
            }

            if(itemNotification.isNotEmpty()){
                put("item_notification",itemNotification)
            }

            if(destinationName.isNotEmpty()){
                put("destination_airport",destinationName)
            }

            if(departureName.isNotEmpty()){
                put("departure_airport",departureName)
            }

            sendFirebaseEvent(event, this)
        }
    }
    fun holidayPassengerDetailsEvent(event: String,
                                     pageRef: String,
                                     page: String,
                                     category: String,
                                     label: String,
                                     hpbsState: String,
                                     leadTime: String,
                                     action: String,
                                     pageRedirect: String,
                                     journeyType: String,
                                     subHPBS : String,
                                     brand: String,
                                     assistedTravelStatus: String?
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("action",action)
            put("page_redirect",pageRedirect)
            put("brand",brand)

            if(hpbsState.isNotEmpty()){
                put("homepage_booked_status",hpbsState)

            }

            if(leadTime.isNotEmpty()){
                put("lead_time",leadTime)
            }

            // The current booking reference is converted with toString before it is stored.
            put("booking_reference",AnalyticsUtils.getBookingRefCurrentBooking().toString())
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("journey_type",journeyType)
            put("sub_hpbs",subHPBS)
            // Both null and "" leave assisted_travel_status out of the event.
            if(!assistedTravelStatus.isNullOrEmpty()){
                put("assisted_travel_status",assistedTravelStatus)
            }

            sendFirebaseEvent(event, this)
        }
    }
    //endregion
}
