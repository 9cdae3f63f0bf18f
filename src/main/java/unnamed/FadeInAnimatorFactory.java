/*
 * Supplies a fade-in Animator on demand: when invoked, it asks the message list item animator for
 * an Animator built from the fade_in animator resource, then targets it at the animator's c field
 * and returns it.
 */
package unnamed;

import android.animation.Animator;

import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator;

import kotlin.jvm.functions.Function0;

public final class FadeInAnimatorFactory implements Function0 {
    public final MessageListItemAnimator animator;

    public FadeInAnimatorFactory(MessageListItemAnimator messageListItemAnimator) {
        this.animator = messageListItemAnimator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Animator fadeIn = this.animator.a(com.urbanairship.messagecenter.R.animator.fade_in);
        fadeIn.setTarget(this.animator.c);
        return fadeIn;
    }
}
