/*
 * Draws the overweight notice as a full-width card with its own background and border colors, and
 * hands the inner content to OverweightInfoCard along with the config, the overweight value text
 * and the link callback.
 */
package com.callarix.ui_dorvotia.fragment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import unnamed.OverweightInfoCard

@Composable
fun OverweightInfoView(config: DorvotiaConfig?, onBagOverWeightLinkClick: () -> Unit, overWeightValue: String) {
  val cardShape = RoundedCornerShape(8.dp)
  val cardColors = CardDefaults.cardColors(
      containerColor = colorResource(id = R.color.overweight_card_background_color)
  )
  // The border modifier gets its own 16-unit rounded shape and a 1-unit stroke from ComposeDimen,
  // separate from the card's 8.dp shape.
  Card(modifier = Modifier
      .fillMaxWidth()
      .border(
        BorderStroke(ComposeDimen.dp_1, colorResource(id = R.color.overweight_card_border_color)),
        RoundedCornerShape(ComposeDimen.dp_16)
      ),
    shape = cardShape,
    colors = cardColors,
    content = {
      with(OverweightInfoCard(dorvotiaConfig = config, overWeightValue, onBagOverWeightLinkClick)) { Content() }
    }
  )
}
