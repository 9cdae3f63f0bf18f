/*
 * Packages one call to InspirationalSearchFooterKt.AddToSearchButton as a two-argument function so
 * it can be run again later with the same arguments. The constructor captures the index, modifier,
 * content, button, view model and the caller's changed flags. invoke supplies the Composer it
 * receives and ignores its int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_common_models.InspirationalSearch;
import com.callarix.ui_smart_search.ui.compose.InspirationalSearchFooterKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddToSearchButtonContent implements Function2 {

    public final int index;
    public final Modifier modifier;
    public final Function2 content;
    public final InspirationalSearch button;
    public final InspirationalSearchViewModel viewModel;
    public final int changed;

    public AddToSearchButtonContent(int index, Modifier modifier, Function2 content, InspirationalSearch inspirationalSearch, InspirationalSearchViewModel inspirationalSearchViewModel, int changed) {
        this.index = index;
        this.modifier = modifier;
        this.content = content;
        this.button = inspirationalSearch;
        this.viewModel = inspirationalSearchViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the captured flags and the result goes through updateChangedFlags, so
        // every run hands AddToSearchButton the same adjusted flags.
        InspirationalSearchFooterKt.AddToSearchButton(this.index, this.modifier, this.content, this.button, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
