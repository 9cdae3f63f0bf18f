/*
 * Handles a country name picked from a list by updating three Compose states: the matching
 * Country, its index, and whether it is the United Kingdom.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.callarix.block_common_models.bookings.Country

class CountrySelectionCallback(
    private val selectedCountry: MutableState<Country?>,
    private val countries: State<List<Country>>,
    private val selectedIndex: MutableIntState,
    private val isUnitedKingdomSelected: MutableState<Boolean?>,
    private val countryNames: List<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        selectedCountry.value = countries.value.find { country ->
            country.name == p1
        }
        // If no country has that name, the selection becomes null and indexOf yields -1.
        selectedIndex.intValue = countries.value.indexOf(selectedCountry.value)
        // The comparison relies on countryNames listing names at the same positions as countries.
        isUnitedKingdomSelected.value = (selectedIndex.intValue == countryNames.indexOf("United Kingdom"))
    }
}
