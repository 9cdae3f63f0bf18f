/*
 * Declares an abstract, opt-in subclass of ExposedDropdownMenuBoxScope with no members of its own.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope

@ExperimentalMaterial3Api
abstract class ExposedDropdownBoxScope : ExposedDropdownMenuBoxScope()
