package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The `GroupQuotesFragment` is a fragment responsible for displaying the user's group quotes.
 */
@FragmentInfo(fragmentName = GROUP_QUOTE_FRAGMENT_NAME)
@AndroidEntryPoint
@SuppressLint("CallSuper")
class GroupQuotesFragment : DynatraceComposeFragment() {

    override val fragmentName: String
        get() = BuildConfig.FEATURE_DYNATRACE_NAME + " " + GROUP_QUOTE_FRAGMENT_NAME

    /**
     * Scoped to this fragment, so quotes state is dropped with it. The compose view model is
     * shared across the activity.
     */
    private val groupQuotesViewModel: GroupQuotesViewModel by viewModels()
    private val composeViewModel: ComposeViewViewModel by activityViewModels()

    private var notchHeightBottom: Int? = null
    private var notchCustomHeightBottom: Int? = null
    private var uiVersion: String = UIVersions.UI_COMPOSE

    /**
     * Lifecycle method called when the fragment is created.
     * @param savedInstanceState The saved instance state, if available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kotlin's assert runs only when JVM assertions are enabled, so a missing UI version falls
        // back to UI_COMPOSE below instead of failing.
        assert(arguments != null && arguments?.getString(Constants.UI_VERSION)?.isNotEmpty() == true)
        // Get the UI version from the arguments
        arguments?.let { bundle ->
            uiVersion = bundle.getString(Constants.UI_VERSION) ?: UIVersions.UI_COMPOSE
            // getInt returns 0 for an absent key, so both notch values stay null only when the
            // fragment has no arguments at all.
            notchHeightBottom = bundle.getInt(Constants.NOTCH_HEIGHT_BOTTOM)
            notchCustomHeightBottom = bundle.getInt(Constants.NOTCH_CUSTOM_HEIGHT_BOTTOM)
        }
    }

    /**
     * Called to create the fragment's view.
     * @param inflater The layout inflater.
     * @param container The container for the fragment's view.
     * @param savedInstanceState The saved instance state, if available.
     * @return The ComposeView containing the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment start is reported before the Compose content is built.
        reportFragmentStart()
        // Create and return a ComposeView with Compose UI content
        return ComposeView(requireContext()).apply {
            // Apply the app theme to the Compose UI
            setContent { Jet2Theme { Content() } }
        }
    }

    /**
     * Lifecycle method called after the fragment's view is created.
     * @param view The view returned by onCreateView.
     * @param savedInstanceState The saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetch the group quotes data
        CommandState.SendEvent(MyJet2CommunicationModel(event = MyJet2Event.END_TRACE)).observeCommand()
        // This runs on every view creation, so returning from the back stack fetches the quotes
        // again.
        groupQuotesViewModel.fetchGroupQuotes()
    }

    /**
     * Composable function to represent the main content of the fragment.
     */
    @Composable
    private fun Content() {
        val loading = remember { mutableStateOf(false) }

        // Define variables to track loading state and group quote data from the ViewModel
        val data = remember { mutableStateOf<GroupQuotesModel?>(null) }

        // Coroutine scope to launch suspending functions
        LaunchedEffect(Unit) {
            // Launch a suspending function to observe and update data from the ViewModel
            withContext(Dispatchers.Default) {
                // Collect group quotes data
                launch {
                    // Collection runs as long as Content stays in composition and is cancelled
                    // with the LaunchedEffect.
                    groupQuotesViewModel.groupQuotesState.collect(ResourceCollector(loading, data))
                }
            }
        }

        val isVisible = remember { mutableStateOf(false) }
        // The key is the remembered state object, which never changes, so this runs once each time
        // Content enters composition. The loader therefore shows for at least 3000 ms, even when
        // data arrives sooner.
        LaunchedEffect(key1 = isVisible) {
            delay(3000)
            isVisible.value = true
        }


        // Check if data is available and either show the quotes screen or empty layout
        if (isVisible.value) {
            // Once the delay has passed, a null model shows the empty state, with the loading flag
            // telling it whether a request is still in flight.
            data.value?.let { groupQuotes ->
                showGroupQuotesScreen(groupQuotes)
            } ?: run {
                // Display empty group quotes layout with necessary callbacks and parameters
                GroupQuotesEmptyState(
                    loading = loading.value,
                    toolTipTitle = groupQuotesViewModel.toolTipText.value,
                    toolTipMessage = groupQuotesViewModel.toolTipSubTitle.value,
                    locationName = groupQuotesViewModel.locationName,
                    mainTitle = groupQuotesViewModel.mainTitle,
                    caption = groupQuotesViewModel.caption,
                    joinWaitingListText = groupQuotesViewModel.joinWaitingListText,
                    subTitle = groupQuotesViewModel.subTitle,
                    goHomeText = groupQuotesViewModel.goHomeText,
                    onClickListener = ::onClickListener,
                    isCardView = groupQuotesViewModel.cardViewImageUrl.value?.isNotEmpty() == true
                )
            }
        } else {
            DisplayLoaderLayout()
        }
    }

    /**
     * Updates the loading flag and the group quotes data from each emitted resource.
     */
    private class ResourceCollector(
        private val loading: MutableState<Boolean>,
        private val data: MutableState<GroupQuotesModel?>
    ) : FlowCollector<Resource> {

        /**
         * A Success without data keeps the previous quotes, and a Failure leaves them untouched.
         * The empty state appears only while no Success has carried data.
         */
        override suspend fun emit(value: Resource) {
            when (value) {
                is Resource.Success -> {
                    loading.value = false
                    // Update data only when the response carries data
                    val response = value.response as GroupQuotesModel?
                    if (response?.data != null) {
                        data.value = response
                    }
                }

                is Resource.Loading -> loading.value = true
                is Resource.Failure -> loading.value = false
            }
        }
    }

    /**
     * Shows the group quotes screen.
     * @param data The group quotes data.
     */
    @Composable
    private fun showGroupQuotesScreen(data: GroupQuotesModel) {
        val winningProduct = data.winningDepartureAlt?.winningProduct
        val cardViewImageBitmap = remember {
            mutableStateOf<Bitmap?>(null)
        }

        // Launch a suspending function to load the card view image
        LaunchedEffect(Unit) {
            // The image is requested once per entry into composition. With no image URL, the
            // bitmap stays null and the product list gets no card image.
            winningProduct?.imageUrl?.let { url ->
                loadCardViewImage(url, cardViewImageBitmap)
            }
        }
        val locationColor = "#2155E6"
        ShowGroupQuotesProductList(
            userNameTitle = groupQuotesViewModel.getUserName(data.primaryContactInfo?.firstname),
            groupSize = groupQuotesViewModel.getGroupSizeText(data.leadPassenger?.adults),
            destinationTitle = data.title,
            destinationDescription = winningProduct?.description,
            destinationImageUrl = winningProduct?.imageUrl,
            priceText = groupQuotesViewModel.getPriceText(winningProduct?.price),
            subText = data.mainPageTitle,
            locationColor = locationColor,
            bottomDescription = winningProduct?.getBottomDescription(),
            airportTitle = winningProduct?.getAirPortText(cardViewPrimitivesAlternatives, data),
            cardViewImageBitmap = cardViewImageBitmap.value,
            onProductCardClick = { productUrl ->
                onProductCardClick(
                    data,
                    winningProduct,
                    productUrl
                )
            },
            onButtonClick = { destinationUrl -> onButtonClick(data, destinationUrl) },
            destinationButtonText = data.footerInfoMessage?.destinationButtonText,
            isCardView = groupQuotesViewModel.cardViewImageUrl.value?.isNotEmpty() == true
        )
    }

    private fun loadCardViewImage(url: String, cardViewImageBitmap: MutableState<Bitmap?>) {
        // A detached fragment has no context, so the image load is skipped and the bitmap stays
        // null.
        context?.let { context ->
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .priority(Priority.NORMAL)
            loadFlagImage(
                context = context,
                imageUrl = url,
                target = CardViewImageTarget(cardViewImageBitmap),
                requestOptions
            )
        }
    }

    private fun onProductCardClick(
        data: GroupQuotesModel,
        winningProduct: WinningProduct?,
        productUrl: String
    ) {
        // The analytics event fires before the page opens, so it is sent even when no context is
        // available.
        GroupQuotesAnalytics.fireProductCardClickEvent(data, winningProduct, productUrl)
        context?.let {
            UrlHandler.openWebPage(it, productUrl)
        }
        // overridePendingTransition applies to the next activity transition, so it must follow the
        // call that opens the page.
        requireActivity().overridePendingTransition(
            R.anim.slide_left_to_right,
            R.anim.no_transition_x
        )
    }

    private fun onButtonClick(data: GroupQuotesModel, destinationUrl: String) {
        GroupQuotesAnalytics.fireClickEvent(data, destinationUrl)
        context?.let { UrlHandler.openWebPage(it, destinationUrl) }
    }

    /**
     * Only "visible" is acted on, and other names are ignored. Nothing happens when
     * getExtraCallbacks returns null.
     */
    private fun onClickListener(name: String) {
        when (name) {
            "visible" -> getExtraCallbacks()?.let { UrlHandler.openHomeScreen(requireContext(), it.activity) }
        }
    }

    /**
     * Loads an image from a URL as a bitmap into the given target.
     * @param context The context used for Glide.
     * @param imageUrl The URL of the image.
     * @param target The CustomTarget to receive the loaded bitmap.
     * @param requestOptions The Glide RequestOptions to control image loading behavior.
     */
    private fun loadFlagImage(
        context: Context,
        imageUrl: String,
        target: CustomTarget<Bitmap>,
        requestOptions: RequestOptions
    ) {
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .into(target)
    }

    /**
     * Reports the page to Dynatrace when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The page is reported on destroy under the same name that fragmentName builds, for
        // example the feature name, a space, then GROUP_QUOTE_FRAGMENT_NAME.
        reportPageToDynatrace(
            fragment = this,
            data = this.fragmentName
        )
    }

    private fun sendProfilePopUpEvent2(eventName: String, value: Boolean) {
        MyJetAccountAnalyticsUtils.sendProfilePopUpEvent2(eventName, value)
    }

    private fun navigateHyperLinkClick(popupData: CompletionPopupData) {
        navigate(GROUP_QUOTE_FRAGMENT_NAME, popupData)
    }

    /**
     * Feeds Glide's bitmap into Compose state.
     */
    private class CardViewImageTarget(private val state: MutableState<Bitmap?>) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            // Writing the bitmap into Compose state recomposes the product list with the card
            // image.
            state.value = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // The bitmap may be recycled or reused by Glide, so it is dropped from Compose state.
            state.value = null
        }
    }
}
