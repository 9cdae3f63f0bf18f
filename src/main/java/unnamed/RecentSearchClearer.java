/*
 * Removes 21 recent-search attributes from the channel through one editor: five chained removals,
 * three helper calls of four names each, and four final removals, followed by a single apply().
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecentSearchClearer implements Function0 {
	@Override
	public final Object invoke() {
		AirshipAttributeManager ACTIVITY = AirshipAttributeManager.INSTANCE;

		// Most names come in pairs, a plain key and its "holidays_" counterpart, so both variants
		// of each search field are cleared.
		AttributeEditor editor =
			Airship.getChannel().editAttributes()
				.removeAttribute("recent_search_departure_date")
				.removeAttribute("holidays_recent_search_departure_date")
				.removeAttribute("recent_search_duration")
				.removeAttribute("holidays_recent_search_duration")
				.removeAttribute("recent_search_return_date");

		// Each helper call takes the editor and four names, and its return value is the editor the
		// next step continues from.
		editor = AttributeEditorHelper.removeAttributes(
			editor,
			"holidays_recent_search_return_date",
			"recent_search_total_passengers",
			"holidays_recent_search_total_passengers",
			"recent_search_adult"
		);
		editor = AttributeEditorHelper.removeAttributes(
			editor,
			"holidays_recent_search_adult",
			"recent_search_child",
			"holidays_recent_search_child",
			"recent_search_infant"
		);
		editor = AttributeEditorHelper.removeAttributes(
			editor,
			"holidays_recent_search_infant",
			"searched_date",
			"holidays_last_searched_date",
			"app_recent_search_holiday_type"
		);

		editor.removeAttribute("inspirational_search")
			.removeAttribute("holidays_recent_search_star_rating")
			.removeAttribute("holidays_recent_search_board_basis")
			.removeAttribute("holidays_recent_search_trip_advisor_rating")
			.apply();

		return Unit.INSTANCE;
	}
}
