/*
 * Restart callback that, given a Composer, calls Jet2ButtonLoader on the captured utils object
 * with the captured loading flag and default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Jet2ButtonLoaderComposable implements Function2 {
public final MyJet2ComposeUtils utils;
public final boolean loading;
public final int defaults;
public final int changed;

public Jet2ButtonLoaderComposable(
        MyJet2ComposeUtils myJet2ComposeUtils,
        boolean loading,
        int changed,
        int defaults) {
    this.utils = myJet2ComposeUtils;
    this.loading = loading;
    // The constructor takes changed before defaults, while the call passes defaults last. Swapping
    // them at a call site changes which mask means what.
    this.changed = changed;
    this.defaults = defaults;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    MyJet2ComposeUtils myJet2ComposeUtils = MyJet2ComposeUtils.INSTANCE;
    // For changed = 2, setting the lowest bit makes it 3 before updateChangedFlags.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    this.utils.Jet2ButtonLoader(
            this.loading,
            composer,
            updateChangedFlags,
            this.defaults);
    return Unit.INSTANCE;
}
}
