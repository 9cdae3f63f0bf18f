/*
 * Its a method calls onTransitionEnd on the given listener, passing the transition and the reverse
 * flag unchanged. The two static helpers append values to a StringBuilder, and only appendAndBuild
 * returns the built string.
 */
package unnamed;

import androidx.transition.Transition;

public final class TransitionEndNotifier implements Transition.g {
    public static String appendAndBuild(StringBuilder sb, boolean value, char separator) {
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    public static void appendFields(StringBuilder sb, String field1, String field2, boolean value, String field3) {
        sb.append(field1);
        sb.append(field2);
        sb.append(value);
        sb.append(field3);
    }

    @Override // androidx.transition.Transition.g
    public void a(Transition.TransitionListener transitionListener, Transition transition, boolean isReverse) {
        transitionListener.onTransitionEnd(transition, isReverse);
    }
}
