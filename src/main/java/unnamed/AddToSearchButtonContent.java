package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_common_models.InspirationalSearch;
import com.callarix.ui_smart_search.ui.compose.InspirationalSearchFooterKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls AddToSearchButton again with the captured index, modifier, content, button and view model,
 * plus the composer passed in.
 */
public final class AddToSearchButtonContent implements Function2 {

    public final int index;
    public final Modifier modifier;
    public final Function2 content;
    public final InspirationalSearch button;
    public final InspirationalSearchViewModel viewModel;
    public final int changed;

    public AddToSearchButtonContent(int i, Modifier modifier, Function2 function2, InspirationalSearch inspirationalSearch, InspirationalSearchViewModel inspirationalSearchViewModel, int i2) {
        this.index = i;
        this.modifier = modifier;
        this.content = function2;
        this.button = inspirationalSearch;
        this.viewModel = inspirationalSearchViewModel;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the saved changed flags before updateChangedFlags. The Integer
        // argument is unboxed and not used.
        InspirationalSearchFooterKt.AddToSearchButton(this.index, this.modifier, this.content, this.button, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
