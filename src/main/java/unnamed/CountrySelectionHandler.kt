/*
 * Applies a country picked by name to Compose state: it stores the matching Country, its index in
 * the current list, and whether that index equals the position of "United Kingdom" in
 * countryNames.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.callarix.block_common_models.bookings.Country

/**
     * Handles country selection and validation
     */
    class CountrySelectionHandler(
        private val selectedCountry: MutableState<Country?>,
        private val countries: State<List<Country>>,
        private val selectedIndex: MutableIntState,
        private val isUkState: MutableState<Boolean>,
        private val countryNames: List<String>
    ) : (String) -> Unit {
        override fun invoke(countryName: String) {
            // Find the country by name
            val country = countries.value.find { it.name == countryName }
            selectedCountry.value = country
            // When no country has that name, selectedCountry becomes null and indexOf gives -1.
            selectedIndex.intValue = countries.value.indexOf(selectedCountry.value)

            // Check if UK is selected
            val isUkSelected = selectedIndex.intValue == countryNames.indexOf("United Kingdom")
            isUkState.value = isUkSelected
        }
}
