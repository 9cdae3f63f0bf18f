/*
 * Builds and keeps, in one shared object, two ordered lists of HomeCarousel sections: one used
 * when bookings exist and one used when none do. setCarouselJson must run first. sortCarouselItem
 * then reads the configured section order from that JSON, rebuilds both the section-name sequences
 * and the parallel carousel lists, and fills the booking, shortlisted and recently viewed
 * sections. A section is found by looking up its name's position in a sequence and using that
 * index in the matching carousel list, so each pair must stay aligned. The update methods later
 * rewrite single sections in place, and document badge counts come from scanning booking folders
 * on disk.
 */
package com.callarix.flow_storage.provider

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import org.joda.time.DateTime
import java.io.File
import java.util.ArrayList

object CarouselProvider {

    /**
     * Holds the whole carousel config. Reading it before setCarouselJson throws
     * UninitializedPropertyAccessException, which getAllKSPFromConfig turns into null and
     * sortCarouselItem logs.
     */
    private lateinit var carouselJson: JsonObject
    /**
     * Number of five-item pages in the recently viewed data. recentViewCarouselList sets it; for
     * example, 12 items give 3 pages.
     */
    var pageCount = 0
    var recentViewedHolidayCount = 0
    var recentViewedFlightCount = 0
    var recentlyViewCardShapeForAnalytics: String? = null
    var boardingPassItem: CarouselContentItem? = null
    var holidayDocItem: CarouselContentItem? = null
    var rfciItem: CarouselContentItem? = null
    var liveFlightUpdateItem: CarouselContentItem? = null
    var transfersItem: CarouselContentItem? = null

    /**
     * Must be called before any method that reads the config. Each call replaces the previous
     * object.
     */
    fun setCarouselJson(jsonObject: JsonObject) {
        carouselJson = jsonObject
    }

    /**
     * Counts the top-level entries in each non-flight booking's download folder and adds them up.
     * The total is saved to preferences before it is returned. When there are no holiday bookings,
     * it returns 0 and leaves the stored preference unchanged.
     */
    private fun countHolidayDocuments(): Int {
        val holidayBookings =
            (BookingProvider.allBooking.filterNot { it.holidayType == HolidayType.Flight })
        if (holidayBookings.isNotEmpty()) {
            var holidayDocCount = 0
            holidayBookings.forEach { booking ->
                val downloadDir = File(
                    Utils.getDownloadPath(
                        ContextProvider.provideContext(),
                        booking.bookingReference
                    )
                )
                // Folders that are missing or empty add nothing. list() counts subdirectory names
                // as entries too, and it does not descend into them.
                if (downloadDir.exists()) {
                    if (downloadDir.list()?.isEmpty() == false) {
                        holidayDocCount += downloadDir.list()?.size ?: 0
                    }
                }
            }
            // The preference is written only when at least one holiday booking exists, even if the
            // total is 0.
            SharedPrefUtils.putPref("pref_holiday_doc_count", holidayDocCount)
            return holidayDocCount
        }
        return 0
    }


    /**
     * Adds the files under every booking's private folder to the shared count field and returns
     * that field. The caller must reset count to 0 first, or results from earlier calls pile up;
     * updateUsefulDocCount does this.
     */
    private fun countBookingDocuments(): Int {
        BookingProvider.allBooking.forEach { booking ->
            // Only bookings with a folder name have stored documents
            if (booking.folderName != null) {
                val cw = ContextWrapper(ContextProvider.provideContext())
                // getDir creates the folder if it is absent, so a booking with no stored files
                // still gets a folder and adds 0.
                val folder = cw.getDir(booking.folderName, Context.MODE_PRIVATE)

                if (folder.exists()) {
                    countFilesRecursively(folder)
                }
            }
        }

        return count
    }

    /**
     * Running total shared by countFilesRecursively and countBookingDocuments. It lives outside
     * both methods so the recursion can add to one value.
     */
    var count = 0
    /**
     * Walks the tree depth-first and adds 1 for each regular file; directories themselves are not
     * counted. For example, a folder holding a.pdf and sub/ with b.pdf and c.pdf adds 3. A null or
     * empty listing adds nothing.
     */
    private fun countFilesRecursively(folder: File) {
        val files = folder.listFiles()
        if (files.isNullOrEmpty()) {
            return
        }

        for (file in files) {
            if (file.isDirectory) {
                countFilesRecursively(file)
            } else {
                count++
            }
        }
    }

    /*clears the recently viewed section in both carousel lists*/
    fun clearRecentList() {
        // Finds the section by its index in each sequence, so both carousel lists must already
        // have been built by sortCarouselItem.
        bookedCarouselList[bookedSequence.indexOf("recently_viewed_carousel")].carouselContent?.contentList =
            arrayListOf<CarouselContentItem>()
        nonBookedCarouselList[nonBookedSequence.indexOf("recently_viewed_carousel")].carouselContent?.contentList =
            arrayListOf<CarouselContentItem>()
    }

    /**
     * Deserializes the homepage_ksp entry of the config into a HomeCarousel and returns its
     * content. Any failure, such as a missing key, an unset config or a shape mismatch, returns
     * null instead of throwing.
     */
    fun getAllKSPFromConfig(): CarouselContent? {
        return try {
            val gson = Gson()
            gson.fromJson(carouselJson.get("homepage_ksp").toString(), HomeCarousel::class.java)
                .carouselContent
        } catch (ex: Exception) {
            null
        }

    }
    /**
     * Sections shown when there are no bookings, kept at the same indices as the names in
     * nonBookedSequence.
     */
    var nonBookedCarouselList: ArrayList<HomeCarousel> = arrayListOf()

    /**
     * Sections shown when bookings exist, kept at the same indices as the names in bookedSequence.
     */
    var bookedCarouselList: ArrayList<HomeCarousel> = arrayListOf()

    /**
     * The recently viewed records after old entries are removed; recentViewCarouselList replaces
     * it on every call.
     */
    var recentViewDataList: ArrayList<RecentViewedModel>? = arrayListOf()
    /**
     * Size of recentViewDataList after filtering. It drives the page count and how many items are
     * taken.
     */
    var totalItem: Int? = 0

    /**
     * Default section order, used until sortCarouselItem replaces it with a non-empty array from
     * the config. An anonymous ArrayList subclass fills the list in its init block.
     */
    val nonBookedSequence: ArrayList<String> = object : ArrayList<String>() {
        init {
            add("dynamic_info_bar_component")
            add("inspirational_home_components_variant_c")
            add("recently_viewed_carousel")
            add("promo_banner_carousel")
            add("handy_links_carousel_rfci")
            add("inspiration_carousel_9_1_0")
            add("homepage_ksp")
        }
    }

    /**
     * Default order when bookings exist. It differs from the non-booked order in having the
     * booked-state and shortlisted sections, and in placing the handy links before the promo
     * banner.
     */
    val bookedSequence: ArrayList<String> = object : ArrayList<String>() {
        init {
            add("dynamic_info_bar_component")
            add("inspirational_home_components_variant_c")
            add("booked_state_carousel")
            add("my_shortlisted_holiday_carousel")
            add("recently_viewed_carousel")
            add("handy_links_carousel_rfci")
            add("promo_banner_carousel")
            add("inspiration_carousel_9_1_0")
            add("homepage_ksp")
        }
    }

    /**
     * Returns -1 when the name is absent from the current booked sequence.
     */
    fun getIndexInBookedCarousel(item: String): Int {
        return bookedSequence.indexOf(item)
    }

    var promoBannerType = "banner"

    var recentViewTileFormat: String = ""
    var recentViewCrossButtonEnable: Boolean = true
    var promoCarouseData: HomeCarousel = HomeCarousel()
    var inspirationalCarouseData: HomeCarousel = HomeCarousel()

    /**
     * Read once, when the object is first initialized, so later changes to the preference are not
     * seen here. A null result becomes false.
     */
    val isFCCFeatureEnable: Boolean =
        SharedPrefUtils.getPref("is_fcp_feature_enable", false) ?: false

    /**
     * Fills the shortlisted section of the given list, but only when the logged-in preference is
     * true and at least one data source is non-null. When isShowLoader is false, the section gets
     * the mapped shortlist data, or null if that data is null. When it is true, the section gets
     * the items passed in data instead.
     */
    fun myShortListedHolidayList(
        carousalList: ArrayList<HomeCarousel>?,
        carousalSequence: ArrayList<String>,
        myShortlistHolidayData: List<ShortlistResponseItems>?,
        isShowLoader: Boolean = false,
        data: ArrayList<CarouselContentItem>? = null,
    ) {
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false) == true) {
            if (data != null || myShortlistHolidayData != null) {
                val list =
                    myShortlistHolidayData?.toCarouselContentList()
                if (carousalList != null && carousalList.isNotEmpty()) {
                    // Lists whose sequence has no shortlisted section, such as the default
                    // non-booked order, are left unchanged.
                    if (carousalSequence.indexOf("my_shortlisted_holiday_carousel") != -1) {
                        carousalList[carousalSequence.indexOf("my_shortlisted_holiday_carousel")].carouselContent?.apply {
                            contentList =
                                if (!isShowLoader) list else data
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the recently viewed section from stored records. It resets and refills the shared
     * counters, page count and total. It also picks the section title from the mix of flights and
     * holidays among the first five items.
     */
    fun recentViewCarouselList(
        carousalList: ArrayList<HomeCarousel>?,
        carousalSequence: ArrayList<String>
    ) {
        // The counters are reset even when no records exist, so they never carry over from an
        // earlier list.
        recentViewedFlightCount = 0
        recentViewedHolidayCount = 0
        recentViewDataList =
            RecentViewedProvider.getAllRecentViewedData()

        if (!recentViewDataList.isNullOrEmpty()) {
            try {
                // Removes records that the Utils age checks flag, using the holiday check or the
                // flight check for each record. If either check throws, the error is logged and
                // building continues with whatever remains in the list.
                recentViewDataList?.removeIf {
                    when {
                        !it.isFlights -> {
                            Utils.isOldestRecentlyHolidayViewed(it)
                        }

                        else -> {
                            Utils.isOldestRecentlyFlightViewed(it)
                        }
                    }
                }
            } catch (ex: Exception) {
                Log.e("recentViewCarouselList", "" + ex.localizedMessage)
            }
            pageCount = 0
            val list = arrayListOf<CarouselContentItem>()
            var isHoliday = false
            var isFlight = false
            if (carousalList != null && carousalList.isNotEmpty() && carousalSequence.indexOf("recently_viewed_carousel") != -1) {
                val carouselItem = carousalList[carousalSequence.indexOf("recently_viewed_carousel")]
// set total item
                totalItem = recentViewDataList?.size

                // The counts cover every remaining record, not just the five shown.
                recentViewDataList?.forEach {
                    if (it.isFlights) {
                        recentViewedFlightCount++
                    } else {
                        recentViewedHolidayCount++
                    }
                }

                // calculate total pages
                val page = (totalItem ?: 0).div(5)
                pageCount = page
                if ((totalItem?.rem(5)) != 0)
                    pageCount += 1
                // get top 5 recent viewed items
                val items = recentViewDataList?.take(if (5 > (totalItem ?: 0)) totalItem ?: 5 else 5)
                carouselItem.carouselContent?.contentList = arrayListOf()

                if (!items.isNullOrEmpty()) {
                    carouselItem.carouselContent?.carouselTitle = "Recently viewed trips"
                    carouselItem.carouselContent?.contentList = arrayListOf()
                    items.forEach { item ->
                        if (item.isFlights) {
                            isFlight = true
                            // The title follows the item type last seen until both types have
                            // appeared. For example, flight then holiday gives "flights", then
                            // "holidays", then "trips" once both flags are set.
                            carouselItem.carouselContent?.carouselTitle = "Recently viewed flights"
                            val carouselContentItem = CarouselContentItem()
                            if (item.flightSearchData?.isReturn == true) {
                                // A return search with no destinations keeps the default empty
                                // title. One destination gives "Return flights to X". Three
                                // destinations give "Return flights to X +2 other destinations".
                                if (item.flightSearchData?.destinationDataList?.size == 0) {
                                    // don't change the title
                                } else if (item.flightSearchData?.destinationDataList?.size == 1) {
                                    carouselContentItem.title =
                                        "Return flights to " + item.flightSearchData?.destinationDataList?.get(
                                            0
                                        )?.airportName
                                } else {
                                    carouselContentItem.title =
                                        "Return flights to " + item.flightSearchData?.destinationDataList?.get(
                                            0
                                        )?.airportName +
                                                " +${item.flightSearchData?.destinationDataList?.size?.minus(1)} other destinations"
                                }
                            } else if (item.flightSearchData?.destinationDataList?.size != 0) {
                                carouselContentItem.title =
                                    "One-way flight to " + item.flightSearchData?.destinationDataList?.get(
                                        0
                                    )?.airportName
                            }

                            // Subtitle and image come from the first destination. The image
                            // address is built from that destination's code.
                            if (item.flightSearchData?.destinationDataList?.size != 0) {
                                carouselContentItem.subtitle =
                                    item.flightSearchData?.destinationDataList?.get(0)?.airportCountry.toString()
                                carouselContentItem.image =
                                    "https://www.airline.example/-/media/Airline/Flights/HBPS/flights-destinations/" +
                                            item.flightSearchData?.destinationDataList?.get(0)?.code + "_mobile"
                            }

                            // The stored record is attached so that later handlers can read the
                            // original search.
                            carouselContentItem.modalLink = item.flightSearchData?.url.toString()
                            carouselContentItem.type = "flight"
                            carouselContentItem.created_at = item.createdAt
                            carouselContentItem.recentViewedData = item
                            list.add(carouselContentItem)
                        } else {
                            isHoliday = true
                            carouselItem.carouselContent?.carouselTitle = "Recently viewed holidays"
                            val carouselContentItem = CarouselContentItem()

                            // toString() on a missing value gives the text "null" rather than an
                            // empty string.
                            carouselContentItem.title = item.holidaySearchData?.name.toString()
                            carouselContentItem.subtitle = item.holidaySearchData?.area.toString()
                            carouselContentItem.image =
                                Utils.formatUrl(
                                    CommonConstants.HOLIDAY_BASE_URL,
                                    item.holidaySearchData?.hotelImage
                                )
                            carouselContentItem.type = "holiday"
                            carouselContentItem.modalLink =
                                item.holidaySearchData?.holidayDetailsUrl.toString()
                            carouselContentItem.created_at = item.createdAt
                            carouselContentItem.recentViewedData = item
                            list.add(carouselContentItem)
                        }

                        if (isFlight && isHoliday) {
                            carouselItem.carouselContent?.carouselTitle =
                                "Recently viewed trips"
                        }
                    }

                    carouselItem.carouselContent?.contentList = list
                }
            }
        } else {
            // With no records left, the section is emptied instead of rebuilt.
            if (carousalList != null && carousalList.isNotEmpty()) {
                if (carousalSequence.indexOf("recently_viewed_carousel") != -1) {

                    // When the sequence is no longer than the list, the section's index is within
                    // range of the list.
                    if (carousalSequence.size <= carousalList.size) {
                        carousalList[carousalSequence.indexOf("recently_viewed_carousel")].carouselContent?.apply {
                            contentList = arrayListOf()
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds both section lists from the config. The non-booked order comes from one array. The
     * booked order comes from a transfers variant when the first booking has a non-empty transfer
     * summary, and from the plain variant otherwise. Afterwards it fills the booked-state,
     * shortlisted and recently viewed sections. Any exception is logged, and the lists may then be
     * only partly built.
     */
    fun sortCarouselItem(
        myShortlistHolidayData: List<ShortlistResponseItems>?,
    ) {
        try {
            val nonBookedItemsArray =
                carouselJson.getAsJsonArray("non_booked_sequence_my_shortlisted_holiday")
            // the booked sequence depends on whether the first booking has transfers
            val bookedItemsArray = if (BookingProvider.allBooking.isNotEmpty() && BookingProvider.allBooking.first().holidayBookingData?.transferSummary.isNullOrEmpty().not()) {
                carouselJson.getAsJsonArray("booked_sequence_my_shortlisted_holiday_transfers")
            } else {
                carouselJson.getAsJsonArray("booked_sequence_my_shortlisted_holiday")
            }

            val gson = Gson()
            // Both lists are cleared every time, but a sequence is cleared only when its config
            // array has entries. An empty array therefore leaves the old or default names next to
            // an empty carousel list.
            nonBookedCarouselList.clear()
            bookedCarouselList.clear()
            if (nonBookedItemsArray.isEmpty.not()) {
                nonBookedSequence.clear()
            }
            for (i in 0 until nonBookedItemsArray.size()) {
                // Before the first configured entry, the dynamic info bar is inserted only when
                // both its config flag and the should_show preference are true. In that case its
                // text and a visibility flag are saved to preferences; otherwise the flag is
                // removed.
                if (i == 0) {
                    val dynamicBarData = gson.fromJson(
                        carouselJson.getAsJsonObject("dynamic_info_bar_component").toString(),
                        HomeCarousel::class.java
                    )
                    if (dynamicBarData.dynamicInfoBar?.isShowDynamicInfo == true) {
                        if (SharedPrefUtils.getPref("should_show_dynamic_visible", false) == true) {
                            dynamicBarData.dynamicInfoBar?.dynamicInfoText?.let {
                                SharedPrefUtils.putPref(
                                    "dynamic_info_bar_title",
                                    it
                                )
                            }
                            SharedPrefUtils.putPref("is_from_dynamic_visible", true)
                            nonBookedSequence.add("dynamic_info_bar_component")
                            nonBookedCarouselList.add(dynamicBarData)
                        } else {
                            SharedPrefUtils.remove("is_from_dynamic_visible")
                        }
                    } else {
                        SharedPrefUtils.remove("is_from_dynamic_visible")
                    }
                }
                // The name is always added to the sequence, but a carousel object is added only
                // when the config has an entry under that name.
                nonBookedSequence.add(nonBookedItemsArray[i].asString)
                if (carouselJson.has(nonBookedItemsArray[i].asString)) {
                    val carouselObject = gson.fromJson(
                        carouselJson.getAsJsonObject(nonBookedItemsArray[i].asString).toString(),
                        HomeCarousel::class.java
                    )

                    if (carouselObject.section == "handy_links_carousel_rfci") {
                        // In the non-booked list, items are ordered by tag, highest first. Then
                        // items tagged "booked" are dropped unless their modal tag is
                        // boarding_passes.
                        val sortedLst =
                            carouselObject.carouselContent?.contentList?.sortedByDescending { it.tag }

                        if (sortedLst != null) {
                            carouselObject.carouselContent?.contentList?.clear()
                            for (item in sortedLst) {
                                if (item.tag == "booked" && item.modalTag != "boarding_passes") {
                                    continue
                                }
                                carouselObject.carouselContent?.contentList?.add(item)
                            }
                        }
                    }
                    nonBookedCarouselList.add(carouselObject)
                }
            }

            if (bookedItemsArray.isEmpty.not()) {
                bookedSequence.clear()
            }
            for (i in 0 until bookedItemsArray.size()) {
                if (i == 0) {
                    val dynamicBarData = gson.fromJson(
                        carouselJson.getAsJsonObject("dynamic_info_bar_component").toString(),
                        HomeCarousel::class.java
                    )
                    if (dynamicBarData.dynamicInfoBar?.isShowDynamicInfo == true) {
                        if (SharedPrefUtils.getPref("should_show_dynamic_visible", false) == true) {
                            dynamicBarData.dynamicInfoBar?.dynamicInfoText?.let {
                                SharedPrefUtils.putPref(
                                    "dynamic_info_bar_title",
                                    it
                                )
                            }
                            SharedPrefUtils.putPref("is_from_dynamic_visible", true)
                            bookedSequence.add("dynamic_info_bar_component")
                            bookedCarouselList.add(dynamicBarData)
                        } else {
                            SharedPrefUtils.remove("is_from_dynamic_visible")
                        }
                    } else {
                        SharedPrefUtils.remove("is_from_dynamic_visible")
                    }
                }
                bookedSequence.add(bookedItemsArray[i].asString)
                if (carouselJson.has(bookedItemsArray[i].asString)) {
                    val carouselObject = gson.fromJson(
                        carouselJson.getAsJsonObject(bookedItemsArray[i].asString).toString(),
                        HomeCarousel::class.java
                    )
                    // In the booked list, items are ordered by tag, lowest first, and all are
                    // kept. Then the document badges are counted.
                    if (carouselObject.section == "handy_links_carousel_rfci") {
                        val sortedLst = carouselObject.carouselContent?.contentList?.sortedBy { it.tag }

                        if (sortedLst != null) {
                            carouselObject.carouselContent?.contentList?.clear()
                            carouselObject.carouselContent?.contentList?.addAll(sortedLst)
                        }
                        updateUsefulDocCount(sortedLst)
                    }
                    if (carouselObject.section == "booked_state_carousel") {
                        // Each template item is given its position in its own list.
                        carouselObject.carouselContent?.flightContentList?.forEachIndexed { index, carouselContentItem ->
                            carouselContentItem.flightBookingCarouselPosition = index
                        }
                        carouselObject.carouselContent?.holidaysContentList?.forEachIndexed { index, carouselContentItem ->
                            carouselContentItem.holidayBookingCarouselPosition = index
                        }

                    }
                    bookedCarouselList.add(carouselObject)
                }
            }
            // Must run after bookedCarouselList is built, because it looks up the booked-state
            // section by index.
            updateBookingsInCarouselList()
            // The shortlist and recent sections are filled only in the list that will be shown,
            // which depends on whether any bookings exist.
            if ((BookingProvider.allBooking).isEmpty()) {
                myShortListedHolidayList(
                    nonBookedCarouselList,
                    nonBookedSequence,
                    myShortlistHolidayData
                )
                recentViewCarouselList(nonBookedCarouselList, nonBookedSequence)
            } else {
                myShortListedHolidayList(bookedCarouselList, bookedSequence, myShortlistHolidayData)
                recentViewCarouselList(bookedCarouselList, bookedSequence)
            }
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
        }
    }

    /**
     * Last data passed to updateShortlistedHolidayList.
     */
    var shortlistedCarouselList: ArrayList<CarouselContentItem>? = arrayListOf()

    /**
     * Wraps each shortlist response in its own content item. An empty list gives an empty
     * ArrayList.
     */
    fun List<ShortlistResponseItems>.toCarouselContentList(): ArrayList<CarouselContentItem> =
        this.map { CarouselContentItem(myShortlistHolidayData = it) }.toCollection(ArrayList())

    /**
     * Replaces the booked-state section's content with one card per booking that has not expired,
     * then a trailing banner_extras item. The banner item is added even when there are no
     * bookings. Nothing happens while bookedCarouselList is empty.
     */
    fun updateBookingsInCarouselList() {

        val bookingList = ArrayList<SingleAppBooking>(BookingProvider.allBooking)
        var carouselList = ArrayList<CarouselContentItem>()
        if (bookedCarouselList.isNotEmpty()) {
            val carouselObj = bookedCarouselList[
                getIndexInBookedCarousel("booked_state_carousel")
            ]
            if (bookingList.isNotEmpty()) {
                bookingList.forEach { booking ->
                    if (booking.bookingState is BookingState.Expired) {
                        return@forEach
                    }
                    val isFlightBooking = booking.holidayType is HolidayType.Flight

                    // Flight bookings take the outbound flight's destination display name; other
                    // bookings use the booking's own destination.
                    val destinationName = if (booking.holidayType == HolidayType.Flight) {
                        booking.flightBookingData?.let { getOutboundFlight(it) }?.getDestinationDisplayName()
                    } else {
                        booking.destination
                    }

                    val bannerImage = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, booking.showcaseImage)
                    val bookingStateStringForConfig =
                        BookingProvider.getBookingStateStringForConfig(booking.bookingState)
                    val carouselGroup = CarouselContentItem()
                    val stateContentList =
                        if (isFlightBooking) carouselObj.carouselContent?.flightContentList else carouselObj.carouselContent?.holidaysContentList
                    // Copies the title and the font and style settings from the template whose
                    // state matches the booking's state.
                    stateContentList?.find { it.state == bookingStateStringForConfig }?.let { carouselItem ->
                        carouselGroup.title = carouselItem.title
                        carouselGroup.subtitle = "Manage my booking"
                        carouselGroup.titleFontSize = carouselItem.titleFontSize
                        carouselGroup.subTitleFontSize = carouselItem.subTitleFontSize
                        carouselGroup.titleIsBold = carouselItem.titleIsBold
                        carouselGroup.titleIsItalic = carouselItem.titleIsItalic
                        carouselGroup.subTitleIsBold = carouselItem.subTitleIsBold
                        carouselGroup.subTitleIsItalic = carouselItem.subTitleIsItalic
                    }
                    // The title always ends up as this destination sentence. Only the subtitle and
                    // style values from the template remain.
                    carouselGroup.title =
                        if (isFlightBooking) "Your trip to $destinationName" else "Your holiday to $destinationName"
                    carouselGroup.destination = destinationName

                    bannerImage?.let {
                        carouselGroup.image = it
                    }

                    carouselGroup.state = BookingProvider.getBookingStateStringForConfig(
                        booking.bookingState
                    )

                    carouselGroup.departureDate =
                        booking.departTimeMillis?.toLong()?.let { DateTime().withMillis(it).toDate() }
                    carouselGroup.holidayType = booking.holidayType
                    carouselGroup.bookingReference = booking.bookingReference
                    carouselGroup.bookingType = booking.bookingTypeCategory

                    carouselList.add(carouselGroup)
                }
            }

            // Always the last item in the section.
            CarouselContentItem().apply {
                carouselTemplate = "banner_extras"
            }.let { item ->
                carouselList.add(item)
            }

            carouselObj.carouselContent?.contentList = carouselList
        }
    }

    /**
     * Both lists are rebuilt. The shared counters and page count keep the values from the
     * non-booked call, since it runs second.
     */
    fun updateRecentViewList() {
        recentViewCarouselList(bookedCarouselList, bookedSequence)
        recentViewCarouselList(nonBookedCarouselList, nonBookedSequence)
    }

    /**
     * Puts the same data into the shortlisted section of both lists. If a sequence lacks that
     * section, indexOf gives -1, the access throws and the error is logged. The booked list may
     * already have been updated by then.
     */
    fun updateShortlistedHolidayList(data: ArrayList<CarouselContentItem>?) {
        try {
            shortlistedCarouselList = data
            var carouselObj =
                bookedCarouselList[bookedSequence.indexOf("my_shortlisted_holiday_carousel")]
            carouselObj.carouselContent?.contentList = data

            carouselObj =
                nonBookedCarouselList[nonBookedSequence.indexOf("my_shortlisted_holiday_carousel")]
            carouselObj.carouselContent?.contentList = data
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
        }
    }

     /**
      * Sets badge counts on the config items. The useful_documents item gets the file count across
      * all booking folders. When the holiday multiple-bookings count is above 0, the
      * holiday_documents item gets the download-folder entry count. If either item is missing,
      * taking the first match throws and the error is logged.
      */
     fun updateUsefulDocCount(sortedLst: List<CarouselContentItem>?) {
        try {
            if (sortedLst != null && sortedLst.isNotEmpty()) {
                val docCountList = sortedLst.filter { it.modalTag == "useful_documents" }
                val usefulDocItem = docCountList[0]
                // Must be reset here, because countBookingDocuments adds to the shared total
                // rather than starting from 0.
                count = 0
                usefulDocItem.badgeCount = countBookingDocuments().toString()

                if (BookingProvider.getHolidayMultipleBookingsCount() > 0) {
                    val docCountList =
                        sortedLst.filter { it.modalTag == "holiday_documents" }
                    val holidayDocItem = docCountList[0]
                    holidayDocItem.badgeCount = countHolidayDocuments().toString()
                }
            }
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
        }

    }
}
