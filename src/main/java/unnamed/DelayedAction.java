/*
 * Runnable whose kind, fixed at construction, picks both the action and the type that target is
 * cast to.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.internal.ViewUtils;

// Runs one of two actions on the target, selected by kind.
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 casts target to Context for AppCompatDelegate.e; any other kind casts it to View,
        // so a target of the wrong type throws ClassCastException.
        switch(kind){
            case 0:
                AppCompatDelegate.e((Context)target);
                break;
            default:
                ViewUtils.requestFocusAndShowKeyboard((View)target, false);
                break;
        }
    }
}
