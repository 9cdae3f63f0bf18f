/*
 * Two-argument function whose behaviour is chosen by kind. Kind 0 folds one coroutine context
 * element into an accumulated context; any other kind returns its second argument unchanged.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class CopyableContextCombiner implements Function2 {
    public final int kind;

    public CopyableContextCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                CoroutineContext coroutineContext = (CoroutineContext) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                if (!(element instanceof CopyableThreadContextElement)) {
                    return coroutineContext.plus(element);
                }
                // A CopyableThreadContextElement is added as its copyForChild result rather than
                // as itself, so the child does not share the parent's element instance.
                CopyableThreadContextElement copyForChild = ((CopyableThreadContextElement) element).copyForChild();
                return coroutineContext.plus(copyForChild);
            default:
                SaverScope saverScope = (SaverScope) arg1;
                int value = SaverKt.a;
                return arg2;
        }
    }
}
