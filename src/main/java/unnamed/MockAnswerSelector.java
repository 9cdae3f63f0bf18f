/*
 * Chooses mock settings for each object built under Mockito's mockConstruction. The first
 * construction, or any construction when no answers are given, uses the default answer; later ones
 * step through the answers array.
 */
package unnamed;

import java.util.function.Function;

import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.mockito.internal.MockitoCore;
import org.mockito.stubbing.Answer;

public final class MockAnswerSelector implements Function {
	public final Answer[] answers;
	public final Answer defaultAnswer;

	public MockAnswerSelector(
		final Answer[] answers,
		final Answer defaultAnswer
	) {
		this.answers = answers;
		this.defaultAnswer = defaultAnswer;
	}

	@Override
	public final Object apply(final Object mockitoContext) {
		MockitoCore mockitoCore = Mockito.a;

		if (
			((MockedConstruction.Context) mockitoContext).getCount() == 1
			|| answers.length == 0
		) {
			return Mockito.withSettings().defaultAnswer(this.defaultAnswer);
		}

		if (
			((MockedConstruction.Context) mockitoContext).getCount() > answers.length
		) {
			return Mockito.withSettings()
				.defaultAnswer(answers[answers.length - 1]);
		}

		// With three answers, the 2nd construction gets answers[0] and the 3rd gets answers[1],
		// while the 4th and later all get answers[2] through the branch above.
		return Mockito.withSettings()
			.defaultAnswer(
				answers[((MockedConstruction.Context) mockitoContext).getCount() - 2]
			);
	}
}
