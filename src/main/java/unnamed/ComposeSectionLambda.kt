/*
 * Holds two composable bodies behind one three-argument function and picks between them by the
 * kind value given at construction. With kind 0, the payload is read as a nullable transfers
 * configuration. The column section then shows an info icon beside a title, followed by one text
 * per message line. Any other kind casts the payload to the account fragment and composes its
 * email section. invoke casts the scope it receives to the receiver type that the chosen body
 * expects.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui_myjet2_account.compose_ui.MyJet2HubEmailSectionUI
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment
import com.callarix.ui_homescreen.R

import kotlin.jvm.functions.Function3

class ComposeSectionLambda(val payload: Any?, val kind: Int) : Function3<Any, Composer, Int, Unit> {

    /**
     * A null config, status or tracking message gives an empty title and no message lines. The
     * nullable cast still throws if the payload is non-null and of another type.
     */
    private val transfersNotice: @Composable ColumnScope.() -> Unit = {
        val config = payload as TransfersConfiguration?
        val label = config?.liveTransferStatus?.outside30MinTrackingMsg?.titleText ?: ""
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Message lines below use a fixed 46dp start padding rather than measuring this icon,
            // so changing its size or padding can misalign them.
            Image(
                painter = painterResource(id = R.drawable.ic_blue_info),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp)
            )
            // The title uses 10dp start padding after the icon and a larger 12dp bottom gap than
            // its 16dp top.
            Text(
                text = label,
                color = colorResource(id = R.color.hyperlink_text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                fontWeight = FontWeight.W400,
                modifier = Modifier.padding(
                    start = 10.dp, top = ComposeDimen.dp_16,
                    end = ComposeDimen.dp_16,
                    bottom = ComposeDimen.dp_12
                )
            )
        }
        config?.liveTransferStatus?.outside30MinTrackingMsg?.msgList?.forEach { line ->
            Text(
                text = line,
                color = colorResource(id = R.color.hyperlink_text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                fontWeight = FontWeight.W400,
                modifier = Modifier.padding(
                    start = 46.dp, top = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_12
                )
            )
        }
    }

    /**
     * This cast is non-null, so a null payload or any non-fragment payload throws here. remember
     * keyed on the fragment keeps one AccountFragmentAction across recompositions and builds a new
     * one only when the fragment instance changes.
     */
    private val emailSection: @Composable LazyItemScope.() -> Unit = {
        val fragment = payload as MyJet2AccountFragment
        MyJet2HubEmailSectionUI(
            fragment.getAccountViewModel(),
            remember(fragment) { AccountFragmentAction(fragment, 1) }
        )
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Runs the composable body with the caller's composer and change flags.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // A scope of a different type from the one that kind selects fails the cast with
            // ClassCastException.
            0 -> (transfersNotice as (ColumnScope, Composer, Int) -> Unit)(scope as ColumnScope, composer, changed)

            else -> (emailSection as (LazyItemScope, Composer, Int) -> Unit)(scope as LazyItemScope, composer, changed)
        }
    }
}
