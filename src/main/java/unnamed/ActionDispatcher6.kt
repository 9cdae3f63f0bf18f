/*
 * Routes one callback argument to one of four actions picked by kind, casting target to the type
 * that action works on and p1 to the value it expects. Kind 0 asks a search fragment's view model
 * for recent search data, kind 1 writes a Boolean into a view model's downloaded state, kind 2
 * releases and clears a selection when an id is among the registrar's subselections, and every
 * other kind realigns the setup screen's base URL pickers and holiday URL label to a named
 * environment. A target or argument of the wrong type makes the cast throw.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.callarix.holidays.ui.viewmodel.OfflineViewModel
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1

// Several small callbacks share this class; kind picks the one that runs against target.
class ActionDispatcher6(val target: Any, val kind: Int): Function1<Any?, Any?> {
    /**
     * p1 is read only by kinds 1, 2 and the fallback branch; kind 0 ignores it entirely.
     */
    override fun invoke(p1: Any?): Any? {
        // Only 0, 1 and 2 are matched exactly; any other value, negative ones included, takes the
        // URL branch, which casts p1 to String, so a null or non-string p1 throws there.
        when(kind) {
        // The value this call returns is discarded, since invoke always ends by returning Unit.
        0 -> {(target as FlightSmartSearchFragmentV1).viewModel.getRecentSearchData()}
        // A null or non-Boolean p1 fails the cast before the state is written.
        1 -> with(target as OfflineViewModel) {languageDownloadedState.value = p1 as Boolean}
        // onRelease runs before selection is set to null; when p1 is not among the subselections,
        // nothing changes.
        2 -> with(target as SelectionManager) {if (p1 as Long in selectionRegistrar.subselections) {onRelease(); selection = null}}
        // Moves every base URL picker to the selected environment.
        else -> with(target as UrlConfigSetupActivity){(UrlConfigSetupActivity.flightBaseUrls.keys.toList().indexOf(p1 as String)).also{binding.flightBase.setSelection(it)}.also{binding.flightBookingBase.setSelection(when(p1){
            "Test A" -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("Test A")
            "Test E" -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("Test E")
            "Test F" -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("Test F")
            "Test H" -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("Test H")
            "Test K" -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("Test K")
            "RSI" -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("RSI")
            "Stage" -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("Stage")
            else -> UrlConfigSetupActivity.flightBookingBaseUrls.keys.toList().indexOf("Test")
        })}.also{binding.holidayBookingBase.setSelection(p1.let{
            // The holiday booking picker has its own fallback: names without a branch, such as
            // "Test B", take the index of "Stage", while the flight booking picker above falls
            // back to "Test" and has no "Test I" branch. The transfer and config pickers use p1
            // directly. Trace for "Test B": flight base, transfer and config get the index of
            // "Test B" in their maps, flight booking gets the index of "Test", holiday booking the
            // index of "Stage", and the label gets the Test B address. A name missing from a map
            // yields -1 from indexOf, and a name without a label branch, such as "Test", leaves
            // the label unchanged.
            when(it) {
                "Test A" -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("Test A")
                "Test E" -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("Test E")
                "Test F" -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("Test F")
                "Test H" -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("Test H")
                "Test I" -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("Test I")
                "Test K" -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("Test K")
                "RSI" -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("RSI")
                else -> UrlConfigSetupActivity.holidayBookingBaseUrls.keys.toList().indexOf("Stage")
            }
        })}.also{binding.transferBase.setSelection((UrlConfigSetupActivity.transferBaseUrls.keys.toList().indexOf(p1)))}.also{binding.configBase.setSelection((UrlConfigSetupActivity.configBaseUrls.keys.toList().indexOf(p1)))}.also{ when(p1) {
            "Test A" ->  binding.tvHolidayBaseURL.text = "https://testaapp.travel.example"
            "Test B" ->  binding.tvHolidayBaseURL.text = "https://testbapp.travel.example"
            "Test C" ->  binding.tvHolidayBaseURL.text = "https://testcapp.travel.example"
            "Test D" ->  binding.tvHolidayBaseURL.text = "https://testdapp.travel.example"
            "Test E" ->  binding.tvHolidayBaseURL.text = "https://testeapp.travel.example"
            "Test F" ->  binding.tvHolidayBaseURL.text = "https://testfapp.travel.example"
            "Test G" ->  binding.tvHolidayBaseURL.text = "https://testgapp.travel.example"
            "Test H" ->  binding.tvHolidayBaseURL.text = "https://testhapp.travel.example"
            "Test I" ->  binding.tvHolidayBaseURL.text = "https://testiapp.travel.example"
            "Test J" ->  binding.tvHolidayBaseURL.text = "https://testjapp.travel.example"
            "Test K" ->  binding.tvHolidayBaseURL.text = "https://testkapp.travel.example"
            "Test L" ->  binding.tvHolidayBaseURL.text = "https://testlapp.travel.example"
            "Test M" ->  binding.tvHolidayBaseURL.text = "https://testmapp.travel.example"
            "Test N" ->  binding.tvHolidayBaseURL.text = "https://testnapp.travel.example"
            "Test O" ->  binding.tvHolidayBaseURL.text = "https://testoapp.travel.example"
            "Test P" ->  binding.tvHolidayBaseURL.text = "https://testpapp.travel.example"
            "Test Q" ->  binding.tvHolidayBaseURL.text = "https://testqapp.travel.example"
            "Test R" ->  binding.tvHolidayBaseURL.text = "https://testrapp.travel.example"
            "Test S" ->  binding.tvHolidayBaseURL.text = "https://testsapp.travel.example"
            "Test T" ->  binding.tvHolidayBaseURL.text = "https://testtapp.travel.example"
            "Test U" ->  binding.tvHolidayBaseURL.text = "https://testuapp.travel.example"
            "Test V" ->  binding.tvHolidayBaseURL.text = "https://testvapp.travel.example"
            "Test W" ->  binding.tvHolidayBaseURL.text = "https://testw.travel.example"
            "Test X" ->  binding.tvHolidayBaseURL.text = "https://testx.travel.example"
            "Test Y" ->  binding.tvHolidayBaseURL.text = "https://testyapp.travel.example"
            "Test Z" ->  binding.tvHolidayBaseURL.text = "https://testzapp.travel.example"
            "RSI" ->  binding.tvHolidayBaseURL.text = "https://rsiapp.travel.example"
            "Stage" ->  binding.tvHolidayBaseURL.text = "https://stageapp.travel.example"
            "Test 2A" ->  binding.tvHolidayBaseURL.text = "https://test2aapp.travel.example"
            "Preview" ->  binding.tvHolidayBaseURL.text = "https://previewapp.travel.example"
        }}}
        }
        // Unit is returned for every kind, so callers get only the side effects.
        return Unit
    }
}
