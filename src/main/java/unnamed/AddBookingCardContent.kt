package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class AddBookingCardContent(
    val painter: Painter,
    val fragment: MyJet2BookingsFragment,
    val bookings: MyJet2Bookings
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 (e.g. changed = 6, since 6 and 3 = 2), the inputs
        // are reported unchanged and the body may be skipped; bit 0 is passed on as the force
        // flag.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace events are emitted only while tracing is active; the start here is paired with
            // the end call near the bottom of the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -525047916,
                    changed,
                    -1,
                    "com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment.AddBookingCard.<anonymous> (MyJet2BookingsFragment.kt:1916)"
                )
            }
            // Outer row: image card next to the booking details
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top)
            // Taken before the node is created so that it identifies this position in the
            // composition.
            val rowKeyHash = currentCompositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(Modifier)
            // A node cannot be emitted without an applier; invalidApplier throws in that case.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates a new layout node; recomposition reuses the existing
            // one instead.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and composition locals are set before the modifier.
            val rowSetKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocals
            )
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged nodes avoid a redundant update.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                CompositeKeyHashUpdates.setKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            // The padding comes before the size, so the 68 dp square sits inside a 16 dp margin,
            // taking 100 dp by 100 dp in all.
            Card(
                modifier = BackgroundModifiers.roundedBackground(
                    4,
                    Modifier.padding(16.dp).width(68.dp).height(68.dp),
                    ColorTokens.white
                ),
                content = rememberComposableLambda(
                    -218613989,
                    true,
                    BookingCardImageContent(painter)
                )
            )
            // Column with the booking details
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
            // This is opened while the outer row is still open, so the column becomes the row's
            // second child after the image card.
            val columnKeyHash = currentCompositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val columnSetKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                ComposeUiNode.Companion, composer, columnPolicy, composer, columnLocals
            )
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                CompositeKeyHashUpdates.setKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
            // Title row: destination label and booking type icon
            val titleRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top)
            val titleRowKeyHash = currentCompositeKeyHashCode.hashCode()
            val titleRowLocals = composer.currentCompositionLocalMap
            // The full width gives the weighted label room to take everything the icon row leaves
            // over.
            val titleRowModifier = composer.materializeModifier(Modifier.fillMaxWidth())
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val titleRowSetKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                ComposeUiNode.Companion, composer, titleRowPolicy, composer, titleRowLocals
            )
            if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                CompositeKeyHashUpdates.setKeyHash(titleRowKeyHash, composer, titleRowKeyHash, titleRowSetKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(titleRowModifier, ComposeUiNode.SetModifier)
            // weight(1f) needs the row scope and gives the label all remaining width, pushing the
            // icon row to the end.
            Jet2Text(
                text = MyJet2BookingsFragment.getDestinationLabel(bookings),
                modifier = with(rowScope) { Modifier.padding(top = 16.dp, bottom = 2.dp).weight(1f) },
                textStyle = composer.consume(localTypography).title4.copy(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight.W600,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Start
                ),
                color = ColorTokens.slateDark
            )
            val iconRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top)
            val iconRowKeyHash = currentCompositeKeyHashCode.hashCode()
            val iconRowLocals = composer.currentCompositionLocalMap
            // The 16 dp top padding matches the label's top padding, so the icon and title start
            // at the same height.
            val iconRowModifier = composer.materializeModifier(Modifier.padding(top = 16.dp, end = 16.dp))
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val iconRowSetKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                ComposeUiNode.Companion, composer, iconRowPolicy, composer, iconRowLocals
            )
            if (composer.inserting || composer.rememberedValue() != iconRowKeyHash) {
                CompositeKeyHashUpdates.setKeyHash(iconRowKeyHash, composer, iconRowKeyHash, iconRowSetKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(iconRowModifier, ComposeUiNode.SetModifier)
            // This is an exact, case-sensitive match; any other type value shows the holidays
            // icon.
            if (bookings.type == "Jet2") {
                // Each branch uses its own group key, so changing the type replaces the icon
                // content instead of reusing it.
                composer.startReplaceGroup(323846854)
                fragment.AddFlightsIcon()
            } else {
                composer.startReplaceGroup(323847559)
                fragment.AddHolidaysIcon()
            }
            // A single end call closes whichever group the branch opened.
            composer.endReplaceGroup()
            // These two calls close the icon row and then the title row, so the texts below are
            // placed in the column.
            composer.endNode()
            composer.endNode()
            Jet2Text(
                text = MyJet2BookingsFragment.formatBookingSummary(bookings),
                modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
                textStyle = composer.consume(localTypography).bodyNormal.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight.W400,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Start
                ),
                color = ColorTokens.slateBase
            )
            val referenceText = TextConcat.concat("Booking Ref: ", bookings.reference)
            // The 16 dp bottom padding finishes the details column under the last line.
            Jet2Text(
                text = referenceText,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                textStyle = composer.consume(localTypography).bodyNormal.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight.W400,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Start
                ),
                color = ColorTokens.slateBase
            )
            // This closes the trace section opened at the start of the body.
            if (ComposeTrace.composeTraceCheck(composer)) {
                traceEventEnd()
            }
        } else {
            // The inputs are unchanged and nothing forces execution, so the previous output is
            // kept.
            composer.skipToGroupEnd()
        }
    }
}
