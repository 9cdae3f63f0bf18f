/*
 * Shows the account security screen as Compose content inside a fragment, with a bottom sheet and
 * a separate success page for after an email change. onCreateView reads the navigation arguments,
 * registers back handling and hands the ComposeView to SecurityFragmentContent, which receives
 * this fragment. The composables below then read the fragment's fields and call isTablet(). The
 * email and password change flags are read from SharedPrefUtils once, when the fragment is
 * constructed, and onPause and onStop use the email flag to post a sticky sign-out event on the
 * default EventBus.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.AppBarWithoutNav
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2SecurityViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import unnamed.EmailChangeSuccessAction
import unnamed.EmailChangeSuccessAction2
import unnamed.ChangeEmailSignOutAction
import unnamed.SecurityToastHost
import unnamed.ScheduleIdQueryFunction
import unnamed.NavArgTypeLambda
import unnamed.SecurityBottomSheetContent
import unnamed.SecurityFragmentContent
import unnamed.SecurityPageContent
import unnamed.SecurityPageContentLambda
import unnamed.VerticalSpacer

@AndroidEntryPoint
class MyJet2SecurityFragment : Hilt_MyJet2SecurityFragment() {
    /**
     * Filled in by Hilt through the generated Hilt_MyJet2SecurityFragment base class, so it can
     * only be used once injection has run.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    val accountViewModel: MyJet2AccountViewModel by activityViewModels()
    //The security Page ViewModel
    val securityViewModel: MyJet2SecurityViewModel by viewModels()
    //variables declaration
    var isFromDeeplink = false
    /**
     * Filled in onCreateView from the "page_ref" argument and left as "" when there are no
     * arguments or no such key.
     */
    var pageReferral = ""
    //my jet 2 configuration
    val configuration = Gson().fromJson(
        SharedPrefUtils.getPref("myjet2configuration", null as String?),
        MyJet2Configuration::class.java
    )
    //To identify if user has successfully changed email id
    var isEmailChangeSuccess: Boolean = SharedPrefUtils.getPref("is_email_change_success", false)
    //To identify if user has successfully changed password
    var isPasswordChangeSuccess: Boolean = SharedPrefUtils.getPref("is_password_change_success", false)
    //To identify if user has Unauthorized client
    var isUnauthorizedClient: Boolean = SharedPrefUtils.getPref("unauthorized_client", false)

    //for success content page which is shown once he has changed his email address
    @Composable
    fun EmailChangeSuccessUI() {
        // Passed into every button action so that each click can give haptic feedback.
        val haptic = LocalHapticFeedback.current
        // The outer column fills the height. The inner column's weight(1f) then takes all the
        // space left between the app bar and the buttons, which pushes the buttons to the bottom
        // of the screen.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title text size comes from pixelToSp(16f) rather than a fixed sp value. The
            // third argument tells the app bar whether the device is a tablet.
            AppBarWithoutNav(stringResource(id = R.string.change_email_title), ResourceUtils.pixelToSp(16f), isTablet())
            // On tablets the content gets 24dp padding and is centered horizontally. On phones it
            // gets 16dp padding and is aligned to the start. Neither case has bottom padding,
            // because the button block below supplies its own.
            Column(
                modifier = if (isTablet())
                    Modifier
                        .fillMaxSize()
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                        .weight(1f)
                else
                    Modifier
                        .fillMaxHeight()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = if (isTablet()) Alignment.CenterHorizontally else Alignment.Start
            ) {
                Jet2Text(
                    text = stringResource(id = R.string.change_email_success_heading),
                    style = LocalTypography.current.title4.copy(
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                        fontWeight = FontWeight(600),
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Start
                    ),
                    color = ColorTokens.slateDark
                )
                // 16 is passed as a plain number. The dp conversion happens inside VerticalSpacer.
                VerticalSpacer(height = 16)
                Jet2Text(
                    text = stringResource(id = R.string.change_email_success_description),
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        fontWeight = FontWeight(400),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Start
                    ),
                    color = ColorTokens.slateBase
                )
            }
            // Tablets show the two buttons side by side at the end of the row. Phones stack them
            // in a column with 8dp between them.
            if (isTablet()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(24.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    val backToHome = stringResource(id = R.string.back_to_home_button_label)
                    val signIn = stringResource(id = R.string.sign_in_button_label)
                    // The click handler is remembered with haptic, the fragment and the label as
                    // keys, so it is only rebuilt when one of those changes, for example when the
                    // locale changes the label.
                    Jet2Button(label = backToHome, onClick =
                    remember(haptic, this@MyJet2SecurityFragment, backToHome) { ChangeEmailSignOutAction(haptic, this@MyJet2SecurityFragment, backToHome) },
                        buttonType = ButtonType.Secondary, buttonState = ButtonState.None,
                        hasTrailingIcon = false, hasLeadingIcon = false, iconOnly = false
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Jet2Button(label = signIn, onClick =
                    remember(haptic, this@MyJet2SecurityFragment, signIn) { EmailChangeSuccessAction(haptic, this@MyJet2SecurityFragment, signIn) },
                        buttonType = ButtonType.Primary, buttonState = ButtonState.None,
                        hasTrailingIcon = false, hasLeadingIcon = false, iconOnly = false
                    )
                }
            } else {
                // On phones the sign-in button below uses EmailChangeSuccessAction2, while the
                // tablet row uses EmailChangeSuccessAction. Any change to the sign-in behaviour
                // has to be made in both.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(16.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val backToHome = stringResource(id = R.string.back_to_home_button_label)
                    val signIn = stringResource(id = R.string.sign_in_button_label)
                    Jet2Button(label = backToHome, onClick =
                        remember(haptic, this@MyJet2SecurityFragment, backToHome) { ChangeEmailSignOutAction(haptic,this@MyJet2SecurityFragment, backToHome) },
                        buttonType = ButtonType.Secondary, buttonState = ButtonState.None,
                        hasTrailingIcon = false, hasLeadingIcon = false, iconOnly = false
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Jet2Button(label = signIn,
                        onClick = remember(haptic, this@MyJet2SecurityFragment, signIn) { EmailChangeSuccessAction2(haptic,this@MyJet2SecurityFragment,signIn ) },
                        buttonType = ButtonType.Primary, buttonState = ButtonState.None,
                        hasTrailingIcon = false, hasLeadingIcon = false, iconOnly = false
                    )
                }
            }
        }
    }


    //for security page
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SecurityPageUI(isToastDismiss: (Boolean) -> Unit) {
        // The state holders below are created here and shared by reference with both the sheet
        // content and the page content. That is how the two sides signal each other, for example
        // through isEmailChange and sheetState.
        val haptic = LocalHapticFeedback.current
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // This local state hides the fragment field of the same name. It starts as true and is set
        // to false by the first LaunchedEffect, so only the very first frame sees true.
        val isEmailChangeSuccess = remember { mutableStateOf(true) }
        val isEvent = remember { mutableStateOf(true) }
        val isEmailChange = remember { mutableStateOf(false) }
        val isApiEvent = remember { mutableStateOf(true) }
        val isShowDialog = remember { mutableStateOf(false) }
        val isPageEvent = remember { mutableStateOf(true) }
        val isLoading = remember { mutableStateOf(true) }
        val showSheetContent = remember { mutableStateOf(false) }
        // Holds null whenever no sheet action is selected. The effect below puts it back to null
        // each time the sheet closes.
        val clickedButtonIndex = remember { mutableStateOf<Int?>(null) }
        val shape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        )
        // Because skipHalfExpanded is true, the sheet can only be Hidden or Expanded, never half
        // open.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // This value is not remembered, so the stored email is read again on every recomposition,
        // with "" as the default.
        val emailAddress = SharedPrefUtils.getPref("my_jet2_user_email_id", "")
        // Keyed on Unit, so it runs once each time this composable enters the composition, after
        // the first frame.
        LaunchedEffect(Unit) {
            isEmailChangeSuccess.value = false
        }
        // Reset the sheet selection once the bottom sheet is hidden
        LaunchedEffect(sheetState.currentValue) {
            // currentValue only changes once the sheet has settled. The reset therefore happens
            // after the hide animation finishes, not when it starts, and reopening the sheet
            // starts with no content and no selected button.
            if(sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                showSheetContent.value = false
                clickedButtonIndex.value = null
            }
        }
        // sheetContent is a ColumnScope lambda. SecurityBottomSheetContent(...) returns a
        // function, and that function is applied to the scope with (this).
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = shape,
            sheetContent = {
                SecurityBottomSheetContent(
                    isEmailChange,
                    isApiEvent,
                    this@MyJet2SecurityFragment,
                    haptic,
                    coroutineScope,
                    sheetState,
                    clickedButtonIndex,
                    showSheetContent
                )(this)
            }
        ) {
            SecurityPageContent(
                isToastDismiss,
                this@MyJet2SecurityFragment,
                isEmailChangeSuccess,
                isShowDialog,
                isLoading,
                scrollState,
                isEvent,
                isPageEvent,
                emailAddress,
                haptic,
                coroutineScope,
                sheetState,
                isEmailChange
            )
        }
    }

    /**
     * Returns false when the fragment is not attached and context is null, so composables called
     * in that state get the phone layout.
     */
    fun isTablet(): Boolean {
        return context?.let { Utils.isTablet(it) } == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ?: fallbacks cover a fragment with no arguments Bundle at all. The defaults passed
        // to the Bundle getters only cover a missing key.
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        isFromDeeplink = arguments?.getBoolean("isFromDeeplink", false) ?: false

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not registered twice if the view is created again. Passing true means it is
        // active at once and takes over the system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                            findNavController().navigateUp()
                }
            }
        )
        // ComposeView needs a Context, so this is only valid while the fragment is attached, as it
        // is during onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                SecurityFragmentContent(this@MyJet2SecurityFragment)()
            }
        }
    }

    /**
     * Both onPause and onStop remove "security_page_ref" and post the same sticky event when the
     * flag is set, so one trip to the background can post it twice. Because EventBus keeps only
     * the latest sticky event of each type, the stored event ends up the same either way.
     */
    override fun onPause() {
        super.onPause()
        SharedPrefUtils.remove("security_page_ref")
        if (isEmailChangeSuccess) {
            EventBus.getDefault().postSticky(SharedEvents.EmailChangeSilentSignOut)
        }
    }

    /**
     * Hides the soft keyboard each time the screen comes back, using the window token of this
     * fragment's view. When the view is null, the token passed is null as well.
     */
    override fun onResume() {
        super.onResume()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onStop() {
        super.onStop()
        SharedPrefUtils.remove("security_page_ref")
        if (isEmailChangeSuccess) {
            EventBus.getDefault().postSticky(SharedEvents.EmailChangeSilentSignOut)
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun SecurityPageMainUI() {
        // These two states are remembered, so they survive recomposition but are reset when this
        // composable leaves the composition.
        val isLoading = remember {
            mutableStateOf(false)
        }
        val isEmailChangeSuccess = remember {
            mutableStateOf(true)
        }
        // ScheduleIdQueryFunction and NavArgTypeLambda are each built with 1 and remembered, so
        // the toast host below gets the same two function instances on every recomposition.
        val scheduler = remember {
            ScheduleIdQueryFunction(1)
        }
        val dateFormat = remember {
            NavArgTypeLambda(1)
        }
        val toastHostState = rememberToastHostState({ scheduler(it) }, { dateFormat(it) })
        // The Scaffold's snackbar slot shows SecurityToastHost, which receives the same
        // toastHostState that the page content uses to show toasts.
        Scaffold(
            snackbarHost = {
                SecurityToastHost(this@MyJet2SecurityFragment, toastHostState)(it)
            }
        ) {
            // The Scaffold's content padding, it, is passed on to the page content instead of
            // being applied here. Applying it is left to SecurityPageContentLambda.
            SecurityPageContentLambda(
                this@MyJet2SecurityFragment,
                isEmailChangeSuccess,
                isLoading,
                toastHostState
            )(it)
        }
    }
}
