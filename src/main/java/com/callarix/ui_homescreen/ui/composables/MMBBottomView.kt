package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R

/**
 * No source in the tree: written from CollapsingToolbar's call. The bar at the foot of the booking page whose
 * "Manage this booking" button hands an item named by its text to the click handler. The onboarding hint its
 * flag asks for has no content anywhere in the tree, so the bar shows the button alone.
 */
@Composable
fun MMBBottomView(
    modifier: Modifier,
    holidayType: HolidayType?,
    onManageBookingClick: (HPBSItem?) -> Unit,
    showOnBoarding: Boolean,
) {
    val title = stringResource(R.string.manage_this_booking)
    Box(modifier.fillMaxWidth().background(Color.White).padding(ComposeDimen.dp_12)) {
        Text(title, Modifier.clickable { onManageBookingClick(HPBSItem(title = title, ctaName = title)) })
    }
}
