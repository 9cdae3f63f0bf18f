/*
 * Maps a signed matcher to its toString text.
 */
package unnamed

import io.mockk.impl.recording.SignedMatcher

class SignedMatcherToString : (SignedMatcher) -> String {

	override fun invoke(it: SignedMatcher): String {
		return it.toString()
	}
}
