/*
 * A one-argument callback chosen by id. Ids 0 and 2 accept their argument and return Unit without
 * acting. Id 1 makes a navigation argument string-typed. Any other id rebuilds a text geometric
 * transform from a two-number list.
 */
package unnamed

import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class NavigationArgFunction(private val id: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                return Unit
            }

            1 -> {
                val navArgument = p1 as NavArgumentBuilder
                // Setting type on the builder makes this route argument be read as a String.
                navArgument.type = NavType.StringType
                return Unit
            }

            2 -> {
                val personalDetailsAnalyticsData = p1 as PersonalDetailsAnalyticsData
                return Unit
            }

            else -> {
                // Restores a saved text transform from its [scaleX, skewX] list
                val list: List<Number> = p1 as List<Number>
                // For example, [1.5, 0.25] yields TextGeometricTransform(1.5f, 0.25f); a list with
                // fewer than two elements throws IndexOutOfBoundsException.
                return TextGeometricTransform(
                    list.get(0).toFloat(), list.get(1).toFloat()
                )
            }
        }
    }
}
