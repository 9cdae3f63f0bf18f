// Members of another version of HPBSFragment (its XML tile list: slider/content/start-journey adapters, the
// side-menu listener, the PDP tile click with OnClickEnum, the page-redirect and click events with other
// analytics field names, and extension copies of the bus-info / live-flight collectors that the fragment's
// nested classes also define). Nothing in the fragment calls them and the classes they use exist nowhere in the
// tree; kept here out of the build (build/excluded.txt), not part of the class.
    private val sidebarMenuClickListener: SidebarMenuClickListener get() = this

    /**
     * Created lazily on first access and reused after that. The adapter gets onTileClick and bound
     * references to trackHpbsEvent, getBlogImage and updateAttribute, so tile clicks and image or
     * attribute requests go back through this fragment and its view model. onTileClick is read
     * when the lazy block first runs, so a subclass override is the one passed in.
     */
    private val sliderAdapter by lazy {
        HpbsSliderAdapter(
            onTileClick,
            ::trackHpbsEvent,
            viewModel::getBlogImage,
            viewModel::updateAttribute
        )
    }

    /**
     * Also lazy, and content items report their clicks only through onContentItemClicked.
     */
    private val contentAdapter by lazy {
        HpbsContentAdapter(
            onContentItemClicked
        )
    }

    /**
     * Needs only the tracking callback, passed as a bound reference to trackHpbsEvent.
     */
    private val startJourneyItemAdapter by lazy {
        HpbsStartJourneyAdapter(::trackHpbsEvent)
    }

    /**
     * Field-injected lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appReviewHelper: AppReviewHelper

    /**
     * Same lateinit rule as appReviewHelper.
     */
    @Inject
    lateinit var experienceHubHelper: ExperienceHubHelper

    private fun hideBlogsEmpty() {
        // When binding is null the chain yields null, and visibilityGone is then called with a
        // null receiver, so it is declared on a nullable type and does nothing visible here.
        binding?.ivBlogsEmpty.visibilityGone()
    }

    /**
     * Sends one page_redirect click event naming the page opened, with the booking and its current
     * HPBS state filling the payload.
     */
    private fun sendPageRedirectEvent(page_name: String) {
        // Keeps the text "null" unless the booking is in PreDeparture or InsidePreDeparture; a
        // missing booking or any other state leaves it unchanged.
        var hbbsCondition = "null"
        when (booking?.bookingState) {
            BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                hbbsCondition = viewModel.getHPBSStatesCondition(booking, false)
            }
        }
        // For example, a pre-departure booking whose view-model condition is "boarding_pass" is
        // reported as "checkin_complete"; every other condition passes through as returned.
        if (hbbsCondition == "boarding_pass") {
            hbbsCondition = "checkin_complete"
        }
        // booking?.x.toString() turns a missing booking or field into the text "null", the same
        // text used for the default HPBS state. Lead time here comes from AnalyticsUtils for the
        // booking.
        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            hpbsAnalyticsModel = HpbsAnalyticsModel(
                "page_view",
                "page_redirect",
                "click",
                page_following_link = page_name,
                page_section = "null",
                hpbs_brand_name = booking?.holidayType?.bradNameForAnalytics.toString(),
                hpbs_screen_name = "hpbs_homepage",
                hpbs_screen_view = defaultErrorMessage,
                navigation_initiation_screen_point = "travel_assistant_page",
                is_booked = AnalyticsUtils.getHomePageBookedStatus(),
                my_jet2_status = AnalyticsUtils.getMyJet2Status(),
                booking_reference = booking?.bookingReference.toString(),
                current_hpbs_state = hbbsCondition,
                check_in_status = checkInStatus(),
                is_trade_booking = AnalyticsUtils.isTradeBooking().toInt(),
                lead_time_in_hours = AnalyticsUtils.getLeadTimeInHoursForAnalytics(booking),
                my_jet2_user_account_id = AnalyticsUtils.getMyJet2UserAccountID()
            ),
            impressionModel = HpbsImpressionModel(),
            true
        )
    }

    /**
     * Click handler for slider tiles: it picks the navigation from the tile's onClickEnum and then
     * sends analytics. pageName is resolved from analyticsNameResource through the clicked view's
     * context. Being protected open, a subclass can replace it, and its when has five branches.
     */
    protected open val onTileClick = { view: View, data: HPBSItem ->
        val pageName = view.context.getString(data.analyticsNameResource)
        when (data.onClickEnum) {
            HPBSItem.OnClickEnum.PDP -> {
                // Opens the PDP with the tile's type as page URL and BuildConfig.BASE_URL plus
                // type as blog endpoint, so type "x" gives BASE_URL + "x". The booking is added
                // only when one is loaded.
                findNavController().navigate(R.id.to_pdpFragment, Bundle().apply {
                    putString(B_PDP_PAGE_URL, data.type)
                    putInt(B_PDP_TITLE_RESOURCE, data.titleResource)
                    putInt(HPBS_SOURCE, HpbsSource.HPBS_SLIDER)
                    putString(B_BLOG_ENDPOINT, BuildConfig.BASE_URL + data.type)
                    booking?.let {
                        putParcelable(B_BOOKING, it)
                    }
                })
                // Events are sent only after the navigate call has returned.
                sendPageRedirectEvent(getString(data.analyticsNameResource))
                // Lounge tiles send a lounge_landing_page screen view and every other PDP tile
                // sends pdp_view, with the other fields identical; the label joins prefix, page
                // name and suffix with "|".
                if (data.analyticsNameResource == R.string.lounge) {
                    firebaseAnalyticsHelper.sendEvent(
                        event = FirebaseAnalyticsEvent(
                            "content_interaction",
                            "screen_view",
                            "lounge_landing_page",
                            "generic",
                            booking?.destination,
                            booking?.holidayType?.bradNameForAnalytics.toString(),
                            "na",
                            "na",
                            0,
                            "na",
                            "na",
                            "na",
                            "hpbs_generic|${pageName}|booked_customer",
                            null
                        )
                    )
                } else {
                    firebaseAnalyticsHelper.sendEvent(
                        event = FirebaseAnalyticsEvent(
                            "content_interaction",
                            "screen_view",
                            "pdp_view",
                            "generic",
                            booking?.destination,
                            booking?.holidayType?.bradNameForAnalytics.toString(),
                            "na",
                            "na",
                            0,
                            "na",
                            "na",
                            "na",
                            "hpbs_generic|${pageName}|booked_customer",
                            null
                        )
                    )
                }
            }

            HPBSItem.OnClickEnum.NAVIGATE_FRAGMENT -> {
                // Navigates by destination id alone, so the target receives no booking, title or
                // source.
                findNavController().navigate(data.fragmentId)
                sendPageRedirectEvent(getString(data.analyticsNameResource))
            }

            HPBSItem.OnClickEnum.DEEP_LINK -> {
                // Same destination id as NAVIGATE_FRAGMENT, but with title, slider source and an
                // optional booking passed as arguments.
                findNavController().navigate(
                    data.fragmentId, Bundle().apply {
                        putInt(B_PDP_TITLE_RESOURCE, data.titleResource)
                        putInt(HPBS_SOURCE, HpbsSource.HPBS_SLIDER)
                        booking?.let {
                            putParcelable(B_BOOKING, it)
                        }
                    }
                )
                sendPageRedirectEvent(getString(data.analyticsNameResource))
            }

            HPBSItem.OnClickEnum.BLOG_PDP -> {
                // Unlike PDP, the booking is put without a null check and the endpoint comes from
                // the item's own endPoint, with title and type added. The redirect event uses the
                // fixed name "blog_page" instead of the tile's resource.
                findNavController().navigate(
                    R.id.to_pdpFragment, Bundle().apply {
                        putParcelable(B_BOOKING, booking)
                        putString(B_PDP_PAGE_URL, data.type)
                        putString(B_BLOG_ENDPOINT, data.endPoint)
                        putString(B_BLOG_TITLE, data.title)
                        putString(B_BLOG_TYPE, data.type)
                    }
                )
                sendPageRedirectEvent("blog_page")
            }

            HPBSItem.OnClickEnum.QUESTIONNAIRE -> {
                // Does no navigation: an OpenQuestionnaire event goes to the default EventBus for
                // a subscriber to handle, with empty strings when the booking or its fields are
                // null.
                EventBus.getDefault().post(
                    SharedEvents.OpenQuestionnaire(
                        questionnaireRef = booking?.questionnaireRef ?: "",
                        bookingReference = booking?.bookingReference ?: ""
                    )
                )
                sendPageRedirectEvent(pageName)
            }
        }
    }

    /**
     * Builds the same payload as sendPageRedirectEvent, except action fills page_following_link,
     * label fills navigation_initiation_screen_point, and lead time comes from leadTimeInHours().
     */
    private fun sendClickEvent(action: String, label: String?) {
        var label_value = label
        var hbbsCondition = "null"
        when (booking?.bookingState) {
            BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                hbbsCondition = viewModel.getHPBSStatesCondition(booking, false)
            }
        }
        if (hbbsCondition == "boarding_pass") {
            hbbsCondition = "checkin_complete"
        }
        // For "back" the label is replaced by defaultErrorMessage.
        if (action == "back") {
            label_value = defaultErrorMessage
        }

        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            hpbsAnalyticsModel = HpbsAnalyticsModel(
                "page_view",
                "page_redirect",
                "click",
                page_following_link = action,
                page_section = "null",
                hpbs_brand_name = booking?.holidayType?.bradNameForAnalytics.toString(),
                hpbs_screen_name = "hpbs_homepage",
                hpbs_screen_view = defaultErrorMessage,
                navigation_initiation_screen_point = label_value,
                is_booked = AnalyticsUtils.getHomePageBookedStatus(),
                my_jet2_status = AnalyticsUtils.getMyJet2Status(),
                booking_reference = booking?.bookingReference.toString(),
                current_hpbs_state = hbbsCondition,
                check_in_status = checkInStatus(),
                is_trade_booking = AnalyticsUtils.isTradeBooking().toInt(),
                lead_time_in_hours = leadTimeInHours(),
                my_jet2_user_account_id = AnalyticsUtils.getMyJet2UserAccountID()
            ),
            impressionModel = HpbsImpressionModel(),
            true
        )
    }

    /**
     * Extension on HPBSViewModel that takes the fragment as receiver for UI work. collect does not
     * return while the flow keeps emitting, so any code after this call in the same coroutine
     * waits.
     */
    internal suspend fun HPBSViewModel.BusInfoCollectLambda(hpbsFragment: HPBSFragment) {
        val scope = hpbsFragment
        val hPBSViewModel = this
        // Each non-null value redraws the bus card through showBusInfo, and null hides cardBus.
        // With no binding the hide does nothing.
        hPBSViewModel.busInfo.collect { busInfo ->
            if (busInfo != null) {
                scope.showBusInfo(busInfo)
            } else {
                scope.binding?.cardBus.visibilityGone()
            }
        }
    }

    /**
     * Each emission first refreshes the fragment's impression model, then starts or stops
     * live-flight polling and mirrors the result in setSubscribed.
     */
    internal suspend fun HPBSViewModel.LiveFlightPollingLambda(
        fragment: HPBSFragment,
    ) {
        val scope = fragment
        val viewModel = this
        viewModel.isLiveFlightPollingRequired.collect {
            fragment.updateImpressionModel()

            // For example, true starts polling and sets subscribed to true, while false stops
            // polling and sets it to false.
            if (it) {
                viewModel.startLiveFlightPolling()
                viewModel.setSubscribed(true)
            } else {
                viewModel.stopLiveFlightPolling()
                viewModel.setSubscribed(false)
            }
        }
    }


    // onCreateView's promo-offer observer in the version where the view model posted a Boolean: a clickstream
    // payload (functions and booking fields found nowhere in the tree)
                    // Fires only for a true value with a booking loaded; false, null or no booking
                    // sends nothing.
                    if (it) {
                        // Standard payloads are cleared before the promo event is sent. The add
                        // calls after it fill page, source, brand, coupon count, offers, currency,
                        // promocodes and services from this booking.
                        bookingData?.let { booking ->
                            clearStandardPayloads()
                            // paymentStatus and hotelSupplier go through toString, so missing
                            // baggage data sends the text "null".
                            firebaseAnalyticsHelper.sendPromoOffersOpenEvent(booking,
                                booking.preDepartureAncillariesBaggageData?.paymentStatus.toString(),
                                booking.preDepartureAncillariesBaggageData?.hotelSupplier.toString(),
                            )
                            addHomePageAnalyticsDefaultValues(
                                false,
                                null,
                                null,
                                "",
                                null,
                                null,
                                "hpbs_homepage"
                            )
                            addPageName("hpbs_homepage")
                            addDataSource("2")
                            addBrandName(booking.holidayType?.bradNameForAnalytics)
                            addHotelonScroll(false, false)
                            // Coupon count is sent as text: three promocodes give "3", and missing
                            // uplift data gives "null".
                            addPageCopouponsnCount(
                                booking.preDepartureAncillariesUpliftOfferData?.promocodes?.size.toString()
                            )
                            addTotalOffersAndServices()
                            addCurrencyEcommerceInViewItem(booking.clickStreamDataObject)
                            addPromocodesList(booking.preDepartureAncillariesUpliftOfferData?.promocodes)
                            addServiceList(booking.clickStreamDataObject?.serviceList)

                        }
                    }
