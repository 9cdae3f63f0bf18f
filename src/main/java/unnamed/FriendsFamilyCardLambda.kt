/*
 * Composable card that frames the friends and family page in a fixed-size bordered Card. It passes
 * every value it captured on to FriendsFamilyPageContent. The mutable states are handed on as the
 * same holder objects, so writes made inside the page content show up for whoever created them,
 * and reads pick up their changes.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds all inputs the page content needs. The analytics helper, view models, coroutine scope,
 * sheet state and toast host are passed through untouched; the MutableState and MutableIntState
 * fields carry the page's selection, dialog, loading and pending-action state, which the content
 * can change.
 */
class FriendsFamilyCardLambda(
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val title: String,
    private val errorState: MutableState<Boolean>,
    private val toastHostState: Jet2ToastHostState,
    private val friendsFamilyItem: FriendsAndFamilyPageItem,
    private val accountViewModel: MyJet2AccountViewModel,
    private val personalDetailsViewModel: PersonalDetailsViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val errorPageModel: MyJet2NativeErrorPageModel,
    private val pageTag: String,
    private val selectedIndex: MutableIntState,
    private val dialogVisible: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val selectedItem: MutableState<FriendsAndFamilyPageItem?>,
    private val pendingAction: MutableState<String?>
) {
    /**
     * Must be called from composition, since it reads LocalShapes.current and emits a Card. Each
     * recomposition rebuilds the page content object from the current field values.
     */
    @Composable
    operator fun invoke() {
        // Modifiers apply in order, so the 12 dp top and bottom padding falls inside the 620 dp
        // height and the border is drawn around the padded area. The border and the card share the
        // same large shape, so the outline matches the card's clipped corners.
        Card(modifier = Modifier
            .width(width = 540.dp)
            .height(height = 620.dp)
            .padding(top = ComposeDimen.dp_12, bottom = ComposeDimen.dp_12)
            .border(width = ComposeDimen.dp_1, color = ColorTokens.stoneBase, shape = LocalShapes.current.large),
            shape = LocalShapes.current.large,
            content = {
                FriendsFamilyPageContent(
                    this@FriendsFamilyCardLambda.analyticsHelper,
                    this@FriendsFamilyCardLambda.title,
                    this@FriendsFamilyCardLambda.errorState,
                    this@FriendsFamilyCardLambda.toastHostState,
                    this@FriendsFamilyCardLambda.friendsFamilyItem,
                    this@FriendsFamilyCardLambda.accountViewModel,
                    this@FriendsFamilyCardLambda.personalDetailsViewModel,
                    this@FriendsFamilyCardLambda.coroutineScope,
                    this@FriendsFamilyCardLambda.bottomSheetState,
                    this@FriendsFamilyCardLambda.errorPageModel,
                    this@FriendsFamilyCardLambda.pageTag,
                    this@FriendsFamilyCardLambda.selectedIndex,
                    this@FriendsFamilyCardLambda.dialogVisible,
                    this@FriendsFamilyCardLambda.isLoading,
                    this@FriendsFamilyCardLambda.selectedItem,
                    this@FriendsFamilyCardLambda.pendingAction
                )(this)
            })
    }
}
