package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.OffersPageSheetContent

@AndroidEntryPoint
class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {

    // A flag to capture if this screen was launched from a deep link.
    var isFromDeeplink: Boolean = false

    // Referral of the page
    var pageReferral: String = ""

    /**
     * Set by Hilt when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Composable for the Offers page content and the "opt-in" bottom sheet.
     *
     * @param isShowApiSuccess Callback to report opt-in API success status.
     * @param apiPopUpMessage Callback to send popup messages to the parent.
     * @param isSetOptInCalled Callback to report that the opt-in function was called.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @SuppressLint("MutableCollectionMutableState")
    @Composable
    fun OffersPageUI(
        isShowApiSuccess: (Boolean) -> Unit,
        apiPopUpMessage: (String) -> Unit,
        isSetOptInCalled: (Boolean) -> Unit,
    ) {
        // Feedback mechanism for sending haptic responses to user interactions.
        val haptics = LocalHapticFeedback.current
        // State necessary for programmatic scrolling within the page content.
        val scrollState = rememberScrollState()
        // A coroutine scope tied to this composable for launching background tasks (like sheet visibility).
        val coroutine = rememberCoroutineScope()
        // These states survive recomposition but not recreation of the composable, such as after a
        // rotation, because remember is used rather than rememberSaveable.
        val isSheetVisible = remember {
            mutableStateOf(true)
        }
        val optInCompleted = remember {
            mutableStateOf(true)
        }
        val isMarketingPlsDialogOpened = remember {
            mutableStateOf(false)
        }
        val isShowBannerMsg = remember { mutableStateOf<String?>(null) }
        val showProgressFlag = remember { mutableStateOf(false) }
        val pageResponse = remember { mutableStateOf<MyJet2OffersModel?>(null) }
        val isShowErrorMsg = remember { mutableStateOf<String?>(null) }
        // State for the API response popup visibility
        val isApiPopUpVisible = remember { mutableStateOf(false) }
        val isHideFlag = remember {
            mutableStateOf(false)
        }
        val isOptInCalled = remember { mutableStateOf(false) }
        val sendMsg = remember { mutableStateOf<String?>(null) }
        val isOfferSelected = remember {
            mutableStateOf<String?>(null)
        }
        val showSuccess = remember { mutableStateOf(true) }
        val showSpinnerTrue = remember { mutableStateOf(true) }

        // ModalBottomSheet prerequisite: Create the persistent state.
        val scaffoldState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        // Read here because stringResource is composable and cannot be called inside the
        // LaunchedEffect blocks below.
        val fullName = stringResource(id = R.string.opt_in_successful_message)

        // The second card [index 1] is the selection card
        val selectionCard =
            pageResponse.value?.data?.myJet2OffersPageByPath?.item?.offersAndPromoCardLists?.getOrNull(1)

        val isOptInSelected = remember {
            mutableStateOf(false)
        }

        // Prepares the page state once the page is first shown.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once on first composition with the values held at that
            // moment, and later changes do not re-run it.
            isSheetVisible.value = pageResponse.value == null
            isMarketingPlsDialogOpened.value = false
        }

        // Marks the opt-in as not completed while an error message is pending.
        LaunchedEffect(Unit) {
            if (isShowErrorMsg.value != null) {
                optInCompleted.value = false
            }
        }

        // Shows the progress indicator while a banner message or a selected offer is pending.
        LaunchedEffect(Unit) {
            showProgressFlag.value = isShowBannerMsg.value != null || isOfferSelected.value != null
        }

        // Reports a completed opt-in and closes the bottom sheet.
        LaunchedEffect(Unit) {
            // Like the other Unit-keyed effects, this checks isHideFlag only once, on first
            // composition.
            if (isHideFlag.value) {
                isShowApiSuccess.invoke(true)
                apiPopUpMessage.invoke(fullName)
                isApiPopUpVisible.value = true
                isSheetVisible.value = false
                isOfferSelected.value = null
                // hide() is a suspend call that animates the sheet, so it runs in the composable's
                // scope.
                coroutine.launch { scaffoldState.hide() }
            }
        }

        val sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        )
        // States are passed as MutableState objects, so the sheet and the page content can each
        // update them directly.
        ModalBottomSheetLayout(
            sheetContent = {
                OffersPageSheetContent(
                    isHideFlag,
                    pageResponse,
                    this@MyJet2OffersFragment,
                    isOptInCalled,
                    coroutine,
                    scaffoldState,
                    isApiPopUpVisible,
                    haptics,
                    isSetOptInCalled,
                    sendMsg
                )
            },
            sheetState = scaffoldState,
            sheetShape = sheetShape,
            content = {
                offersPageUI(
                    pageResponse, this@MyJet2OffersFragment, isSheetVisible, optInCompleted, isMarketingPlsDialogOpened, scrollState, showSuccess, isOptInSelected, showSpinnerTrue, selectionCard, isOfferSelected, isShowBannerMsg, isShowErrorMsg, isSetOptInCalled, isOptInCalled, sendMsg, coroutine, scaffoldState, haptics, isHideFlag, showProgressFlag
                )
            }
        )
        // Keeps the sheet shown once it has left the hidden state.
        LaunchedEffect(scaffoldState.currentValue) {
            // The effect restarts each time currentValue changes; with skipHalfExpanded, show()
            // moves a visible sheet to the expanded state.
            if (scaffoldState.currentValue != ModalBottomSheetValue.Hidden) {
                scaffoldState.show()
            }
        }
    }

    /**
     * Returns false when the fragment is not attached, since context is null then.
     */
    fun isTablet() = context?.let { Utils.isTablet(it) } ?: false
}
