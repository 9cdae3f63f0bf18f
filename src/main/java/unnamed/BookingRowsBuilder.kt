/*
 * Acts as a one-argument callback whose meaning depends on mode. In mode 0, first is the booking
 * DAO and second the entity, and the argument is the connection the DAO helper runs on. In any
 * other mode, first is the item list and second the per-item content, and the argument is the lazy
 * list scope that receives one item per list entry.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.BookingDao_Impl
import com.callarix.flow_roomdb.entity.BookingEntity
import com.callarix.ui_homescreen.ui.compose_screens.`HomepageUIModalKt$PromoCarouselUI_jTDHpeQ$lambda$0$0$$inlined$items$default$1`
import com.callarix.ui_homescreen.ui.compose_screens.`HomepageUIModalKt$PromoCarouselUI_jTDHpeQ$lambda$0$0$$inlined$items$default$3`
import com.callarix.ui_homescreen.ui.compose_screens.`HomepageUIModalKt$PromoCarouselUI_jTDHpeQ$lambda$0$0$$inlined$items$default$4`

/**
 * Mode 0 runs the booking DAO statement on a connection; any other mode adds the promo carousel items to a LazyRow.
 */
class BookingRowsBuilder(val mode: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            // Returns whatever the DAO helper returns; values of other types fail at these casts
            // with ClassCastException.
            0 -> return BookingDao_Impl.runWithEntity(first as BookingDao_Impl, second as BookingEntity, argument as SQLiteConnection)
            else -> {
                val list = first as ArrayList<*>
                val content = second as Function2<*, *, *>
                val scope = argument as LazyListScope
                val keyFactory = `HomepageUIModalKt$PromoCarouselUI_jTDHpeQ$lambda$0$0$$inlined$items$default$1`.INSTANCE
                // Adds one item per list element. The key is null, so items are keyed by position.
                // The third argument, built from the list, gives each index its content type, and
                // the composable lambda draws each entry from the list and content.
                scope.items(
                    list.size,
                    null,
                    `HomepageUIModalKt$PromoCarouselUI_jTDHpeQ$lambda$0$0$$inlined$items$default$3`(keyFactory, list),
                    ComposableLambdaKt.composableLambdaInstance(
                        802480018,
                        true,
                        `HomepageUIModalKt$PromoCarouselUI_jTDHpeQ$lambda$0$0$$inlined$items$default$4`(list, content)
                    ) as Function4<*, *, *, *, *>
                )
                return Unit
            }
        }
    }
}
