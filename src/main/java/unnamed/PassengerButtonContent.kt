package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.callarix.dorvotia.R
import com.callarix.flow_storage.mapper.Passenger

// The select button's label: "select" while bags are left to tag, else the bags-checked-in text.
@Composable
fun PassengerButtonContent(passenger: Passenger) {
    Text(
        text = stringResource(if (passenger.isBagCheckedIn) R.string.bag_checked_in else R.string.select_tag_bag),
        color = Color.White
    )
}
