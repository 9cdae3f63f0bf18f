/*
 * Supplies composable content as a Function2 of Composer and change flags, picking one of three
 * layouts from kind and casting captured to the type that layout needs. The delete dialog message
 * shows the captured String as full-width, start-aligned text. The account branch reads the
 * fragment's view model state: the loader LiveData, the hub failure flag, and the header/footer
 * menu and account page StateFlows. It then writes the personal-details preference and shows
 * either an in-page error screen or a menu list, with the loader composed after both. Any other
 * kind treats captured as a PaymentFragment, asks its view model for config and booking summary,
 * and wraps the fragment's own top bar and content in a Scaffold.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.myjet2.MyJet2SignOutModel
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment
import com.callarix.ui_homescreen.ui.fragment.`ComposableSingletons$PaymentFragmentKt`
import com.callarix.ui_homescreen.ui.fragment.PaymentFragment

/**
 * Compose content for three screens, chosen by [kind]: the message text of the delete dialog,
 * the MyJet2 account hub and, for any other kind, the payment screen.
 */
class ComposeContentLambda2(
    private val captured: Any,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * captured must match the kind: a String for 0, the account fragment for 1, the payment
     * fragment otherwise. A mismatch makes the cast throw ClassCastException. changed is not read
     * here, and composer is passed on to each call that takes one.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            DELETE_DIALOG_MESSAGE -> {
                val text = captured as String
                // The style starts from LocalTypography's bodyNormal and overrides it with normal
                // weight, the open_sans_regular font and start alignment.
                Jet2Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    style = composer.consume(LocalTypography).bodyNormal.copy(
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(
                            Font(resId = com.callarix.custom_elements.R.font.open_sans_regular),
                        ),
                        textAlign = TextAlign.Start,
                    ),
                    color = Color(0xFF657186),
                    composer = composer,
                )
            }

            MY_JET2_ACCOUNT_FRAGMENT -> {
                val fragment = captured as MyJet2AccountFragment
                // The initial value is true until the LiveData emits, so the loader spinner is
                // visible on first composition.
                val isHubLoader = fragment.accountViewModel.isShowHubLoader
                    .observeAsState(initial = true, composer = composer)
                // collectAsState without an initial value works on a StateFlow: its current value
                // is used now, and each new value recomposes this content.
                val isMyJet2AEMHubPageApiFailed =
                    fragment.accountViewModel.isMyJet2AEMHubPageApiFailed
                        .collectAsState(composer = composer).value
                val myjet2HeaderFooterMenuByPath =
                    fragment.accountViewModel.myJet2AEMHubPageState
                        .collectAsState(composer = composer).value
                val loadingStateData = fragment.accountViewModel.myJet2ErrorPageData
                    .myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem
                // Text from the view model's native error page data wins; the bundled string
                // resource is used only when any step of that chain is null.
                val loadingSpinText = loadingStateData?.nativeAppLoadingSpinnerText
                    ?: stringResource(
                        com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_loading_spinner_text,
                        composer,
                        0,
                    )
                val myJet2AccountFragment =
                    fragment.accountViewModel.accountPageState.collectAsState(composer = composer).value
                // Links of the account navigation cards, with a null link turned into an empty
                // string. When the page data or cards are absent the list is empty and the loop
                // below does nothing.
                val myjet2AccountHubPageByPath: MutableList<String> =
                    myJet2AccountFragment.accountPageData?.myJet2AccountHubPageByPath?.item
                        ?.accountNavigationCards
                        ?.map { it.link ?: "" }
                        ?.toMutableList<String>()
                        ?: mutableListOf<String>()

                // Remembers whether personal details open natively (empty) or at an absolute URL
                for (link in myjet2AccountHubPageByPath) {
                    if (link == "personal_details") {
                        SharedPrefUtils.putPref(
                            "is_personal_details_clicked_native_or_url",
                            "",
                        )
                    } else if (link.contains("/personal-details")) {
                        if (link.contains("https://")) {
                            SharedPrefUtils.putPref(
                                "is_personal_details_clicked_native_or_url",
                                link,
                            )
                        } else {
                            SharedPrefUtils.putPref(
                                "is_personal_details_clicked_native_or_url",
                                "https://my-app.example$link",
                            )
                        }
                    }
                }
                // On failure the fragment's pendingLoads is set to zero and the hub loader
                // switched off before the error screen is shown. Title and description come from
                // the error page data, each falling back to its own string resource, and the
                // button calls setDashBoardState on the fragment.
                if (isMyJet2AEMHubPageApiFailed) {
                    fragment.pendingLoads = 0
                    fragment.accountViewModel.updateHubLoader(false)
                    MyJet2ComposeUtils.MyJet2NewErrorScreen(
                        isInPageError = true,
                        errorTitle = fragment.accountViewModel.myJet2ErrorPageData
                            .myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem
                            ?.nativeAppInPageErrorTitle
                            ?: stringResource(
                                com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_page_error_title,
                                composer,
                                0,
                            ),
                        errorDescription = fragment.accountViewModel.myJet2ErrorPageData
                            .myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem
                            ?.nativeAppInPageErrorMessage
                            ?: stringResource(
                                com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_page_error_desc,
                                composer,
                                0,
                            ),
                        errorCta = null,
                        errorButtonAction = { fragment.setDashBoardState() },
                        composer = composer,
                    )
                } else {
                    val menuOptions =
                        myjet2HeaderFooterMenuByPath
                            .data?.myjet2HeaderFooterMenuByPath?.item?.menu
                    // Each sign-out text falls back to an empty string when the menu or that field
                    // is missing. The model is pushed to the view model on every pass through this
                    // branch.
                    val signOutModel = MyJet2SignOutModel()
                    signOutModel.signOutMessage = menuOptions?.logOutModalMessage?.plaintext
                        ?: ""
                    signOutModel.signOutTitle = menuOptions?.logOutModalTitle ?: ""
                    signOutModel.signOutButtonText = menuOptions?.logOutModalOkButtonLabel
                        ?: ""
                    signOutModel.signOutCancelButtonText =
                        menuOptions?.logOutModalCancelButtonLabel ?: ""
                    fragment.accountViewModel.updateSignOutModel(signOutModel)
                    // Order matters for the row roles below: primary options first, then account
                    // options, then a sign-out entry built from the menu's log-out label and icon
                    // with link "signout". Nullable fields become empty strings, and isBasicTag is
                    // true only when tagType is exactly "Basic Tag".
                    val menuList = arrayListOf<MyJet2HubMenuItem>().apply {
                        addAll(
                            myjet2HeaderFooterMenuByPath
                                .data
                                ?.myjet2HeaderFooterMenuByPath
                                ?.item
                                ?.menu
                                ?.primaryMenuOptions
                                ?.map {
                                    MyJet2HubMenuItem(
                                        menu_name = it.label ?: "",
                                        icon = it.icon ?: "",
                                        tagLabel = it.tagLabel ?: "",
                                        link = it.link ?: "",
                                        isBasicTag = it.tagType != null && it.tagType == "Basic Tag",
                                    )
                                }
                                .orEmpty(),
                        )
                        addAll(
                            myjet2HeaderFooterMenuByPath
                                .data
                                ?.myjet2HeaderFooterMenuByPath
                                ?.item
                                ?.menu
                                ?.accountMenuOptions
                                ?.map {
                                    MyJet2HubMenuItem(
                                        menu_name = it.label ?: "",
                                        icon = it.icon ?: "",
                                        tagLabel = it.tagLabel ?: "",
                                        link = it.link ?: "",
                                        isBasicTag = it.tagType != null && it.tagType == "Basic Tag",
                                    )
                                }
                                .orEmpty(),
                        )
                        add(
                            MyJet2HubMenuItem(
                                menu_name = menuOptions?.logOutLabel ?: "",
                                icon = menuOptions?.logOutIcon ?: "",
                                tagLabel = "",
                                link = "signout",
                                isBasicTag = false,
                            ),
                        )
                    }

                    // menuList always holds at least the appended sign-out entry, so index 0
                    // exists; when both option lists are empty, that first entry is the sign-out
                    // entry itself. onApiCallCompleted runs only when the first entry's label is
                    // not blank.
                    if (menuList[0].menu_name.isNotBlank()) {
                        fragment.onApiCallCompleted()
                    }
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        composer = composer,
                    ) {
                        // The 64 dp bottom content padding adds space below the last row inside
                        // the scrolling list.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 64.dp),
                            content = {
                                itemsIndexed(menuList) { index, item ->
                                    val arrayCount = menuList.size.minus(1)
                                    // Example with 1 primary option, 3 account options and the
                                    // sign-out entry (size 5): index 0 is the primary info header,
                                    // and index 3 (size minus 2) is the last menu row followed by
                                    // the notification section. Index 4, the sign-out entry, takes
                                    // the plain HubScreenItems call, and indexes 1 and 2 are
                                    // ordinary rows. With size 2, index 0 takes the header branch
                                    // before the size-minus-2 check, so no notification section
                                    // appears. With size 1, the sign-out entry itself is drawn as
                                    // the header.
                                    if (index == 0) {
                                        MyJet2ComposeUtils.HubScreenPrimaryInfo(
                                            primaryMenu = item,
                                        )
                                    } else if (index == menuList.size.minus(2)) {
                                        MyJet2ComposeUtils.HubScreenItems(
                                            item,
                                            isSignOut = false,
                                            isLastItem = true,
                                        ) {
                                            // Every row's click hands its own item to the
                                            // fragment's handleOnClickMenu.
                                            fragment.handleOnClickMenu(item)
                                        }
                                        MyJet2ComposeUtils.MyJet2EarlyScreenNotificationSection()
                                    } else if (index == arrayCount) {
                                        // Only the final entry, the appended sign-out item,
                                        // reaches this call, so isSignOut and isLastItem take the
                                        // defaults of HubScreenItems.
                                        MyJet2ComposeUtils.HubScreenItems(item) {
                                            fragment.handleOnClickMenu(item)
                                        }
                                    } else {
                                        MyJet2ComposeUtils.HubScreenItems(
                                            item,
                                            isSignOut = false,
                                            isLastItem = false,
                                        ) {
                                            fragment.handleOnClickMenu(item)
                                        }
                                    }
                                }
                            },
                        )
                    }
                }
                // Composed after whichever branch ran, so the loader is present in both the error
                // and the menu states. Its visibility follows isHubLoader, and onDismissRequest
                // does nothing.
                MyJet2ComposeUtils.MyJet2NewLoader(
                    isSpinnerAnimationVisible = isHubLoader.value,
                    loadingSpinText = loadingSpinText,
                    isSpinnerAnimationInFragment = true,
                    onDismissRequest = {},
                    composer = composer,
                )
            }

            else -> {
                val fragment = captured as PaymentFragment
                val activity = fragment.requireActivity()
                // The window size class is computed from the fragment's activity and handed to
                // PaymentContent for its layout.
                val windowSizeClass = calculateWindowSizeClass(activity, composer = composer)
                // Both view model requests are issued each time this content runs, before the
                // Scaffold is composed.
                fragment.paymentViewModel.getPaymentConfig()
                fragment.paymentViewModel.getBookingSummaryDetails()
                // The top bar and body come from the fragment, and the bottom bar is the shared
                // composable held in ComposableSingletons$PaymentFragmentKt. The Scaffold's inner
                // padding is passed into PaymentContent.
                Scaffold(
                    topBar = { fragment.PaymentTopBar() },
                    bottomBar = `ComposableSingletons$PaymentFragmentKt`.`lambda$_1889756226`,
                    composer = composer,
                ) { innerPadding ->
                    fragment.PaymentContent(innerPadding, windowSizeClass)
                }
            }
        }
    }

    /**
     * Values of kind: 0 selects the dialog message and 1 the account hub, while every other value
     * selects the payment screen.
     */
    companion object {
        const val DELETE_DIALOG_MESSAGE = 0
        const val MY_JET2_ACCOUNT_FRAGMENT = 1
    }
}
