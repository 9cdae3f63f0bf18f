package com.callarix.ui_homescreen.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.LanguageDestinations
import com.callarix.block_common_models.booking.NumberOfPassengers
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HPBSViewModel : BaseViewModel() {

    companion object {
        fun findLanguageByDestination(destination: String?, languageDestinations: List<LanguageDestinations>?): String? {
            fun normalize(input: String?): List<String>? {
                // Strips bracketed parts and spells out "&", so "Costa del Sol (Malaga)" gives
                // ["costa", "del", "sol"]. A blank destination becomes one empty word.
                val cleanDestination: String? = input
                    ?.replace("&", "and")
                    ?.replace(Regex("\\s*\\(.*?\\)\\s*"), "")
                    ?.trim()
                return cleanDestination
                    ?.split(Regex("\\s+"))
                    ?.map {
                        it.trim().lowercase()
                    }
            }

            var languageCode: String? = null
            val searchWords = normalize(destination)
            if (searchWords != null && languageDestinations != null) {
                // find returns the first match, so the list order decides between several matching
                // entries.
                val languageDestination: LanguageDestinations? = languageDestinations.find { item ->
                    val itemDestWords: List<String> = item.destination
                        .split(Regex("\\s+"))
                        .map { word -> word.trim().lowercase() }

                    // One search word may match any word; two must share the first; longer ones the first two.
                    when (searchWords.size) {
                        1 -> itemDestWords.contains(searchWords[0])
                        2 -> {
                            searchWords[0] == itemDestWords[0]
                        }

                        else -> {
                            // An entry with fewer than two words never matches here, because its
                            // take(2) list is shorter.
                            searchWords.take(2) == itemDestWords.take(2)
                        }
                    }
                }
                // Stays null when either input is null or no entry matches.
                languageCode = languageDestination?.language
            }
            return languageCode
        }

        /**
         * A null passenger object or null count counts as zero. For example, 2 adults, 1 child and
         * 1 infant give 4 with infants and 3 without.
         */
        fun countPassengers(passengers: NumberOfPassengers?, considerInfants: Boolean): Int {
            val numberOfAdults: Int = passengers?.numberOfAdults ?: 0
            val numberOfChildren: Int = passengers?.numberOfChildren ?: 0
            val numberOfInfants: Int = passengers?.numberOfInfants ?: 0
            return if (considerInfants) {
                numberOfAdults + numberOfChildren + numberOfInfants
            } else {
                numberOfAdults + numberOfChildren
            }
        }
    }

}
