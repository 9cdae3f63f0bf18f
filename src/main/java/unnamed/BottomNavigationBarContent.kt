/*
 * Draws one bottom-navigation entry per item inside a RowScope: a custom padded Box and Row on
 * tablets, and a Material BottomNavigationItem otherwise. The items list is read from the Ref's
 * element when composing, so it uses whatever list the Ref holds at that moment. Each entry counts
 * as selected when its index equals MainActivity's companion selectedTabIndex, and every tap
 * passes the tapped item to activity.onContainerClicked.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Ref

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.MainActivity.Companion.selectedTabIndex
import com.callarix.holidays.ui.compose.BottomNavItem
import com.callarix.holidays.utils.ComposeJet2UI
import com.callarix.ui_flight_smart_search.R

class BottomNavigationBarContent(
	private val items: Ref.ObjectRef<List<BottomNavItem>>,
	private val context: Context,
	private val activity: MainActivity,
) {
	/**
	 * Declared as an operator extension on RowScope, so a caller inside a Row can invoke an
	 * instance directly; an empty list emits nothing.
	 */
	@Composable
	operator fun RowScope.invoke() =
		items.element.forEachIndexed { index, item ->
			when {
				Utils.isTablet(context) -> {
					// Outer tabs get a wider gap towards the screen edge
					when (index) {
						// Index 0 gets 30 start and 8 end padding, and index 5 gets the mirror
						// image; with fewer than six items no entry gets the wide end gap, and the
						// last one falls to the else branch with 8 on both sides.
						0 -> {
							ComposeDimen.startPadding = ComposeDimen.dp_30
							ComposeDimen.endPadding = ComposeDimen.dp_8
						}

						5 -> {
							ComposeDimen.endPadding = ComposeDimen.dp_30
							ComposeDimen.startPadding = ComposeDimen.dp_8
						}

						else -> {
							ComposeDimen.startPadding = ComposeDimen.dp_8
							ComposeDimen.endPadding = ComposeDimen.dp_8
						}
					}
					// The padding is read from the shared ComposeDimen fields just written in this
					// iteration, so the writes above must come before this Box is built.
					Box(modifier = Modifier
						.padding(
							start = ComposeDimen.startPadding,
							top = ComposeDimen.dp_0,
							end = ComposeDimen.endPadding,
							bottom = ComposeDimen.dp_0
						)
						.fillMaxHeight()
						.clickable {
							activity.onContainerClicked(item)
						}, contentAlignment = Alignment.TopStart) {
						Row(
							modifier = Modifier.fillMaxHeight(),
							horizontalArrangement = Arrangement.spacedBy(ComposeDimen.dp_4),
							verticalAlignment = Alignment.CenterVertically
						) {
							Icon(
								painterResource(
									id = if (selectedTabIndex != null && index == selectedTabIndex) {
										item.iconSelected
									} else {
										item.icon
									}
								),
								contentDescription = item.route,
								tint = colorResource(id = R.color.grey)
							)
							Text(
								text = item.route,
								modifier = if (item.route == "Menu") {
									Modifier
										.align(Alignment.CenterVertically)
										.padding(top = ComposeDimen.dp_4)
								} else {
									Modifier.align(Alignment.CenterVertically)
								},
								color = colorResource(id = R.color.grey),
								fontSize = ComposeDimen.sp_14,
								fontWeight = if (selectedTabIndex != null && index == selectedTabIndex) {
									FontWeight.Bold
								} else {
									FontWeight.Normal
								},
								fontFamily = ComposeJet2UI.openSansFont,
								softWrap = false,
								maxLines = 1
							)
						}
					}
				}

				else -> {
					// Selected and unselected colours are both grey, so on phones only the icon
					// swap shows which entry is selected.
					BottomNavigationItem(
						icon = {
							if (selectedTabIndex != null && index == selectedTabIndex) {
								Icon(
									painterResource(id = item.iconSelected),
									contentDescription = item.route
								)
							} else {
								Icon(painterResource(id = item.icon), contentDescription = item.route)
							}
						},
						label = {
							Text(
								text = item.route,
								fontSize = ComposeDimen.sp_12,
								fontWeight = FontWeight.Normal,
								maxLines = 1,
								fontFamily = ComposeJet2UI.openSansFont
							)
						},
						alwaysShowLabel = true,
						selected = selectedTabIndex != null && index == selectedTabIndex,
						selectedContentColor = colorResource(id = R.color.grey),
						unselectedContentColor = colorResource(id = R.color.grey),
						onClick = {
							activity.onContainerClicked(item)
						},
						modifier = Modifier
							.fillMaxHeight()
							.padding(top = ComposeDimen.dp_4, bottom = ComposeDimen.dp_4)
					)
				}
			}
		}
}
