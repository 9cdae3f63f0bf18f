/*
 * One-argument function chosen by caseIndex. Cases 1 and 2 map a PromoOfferItem through
 * PromoOfferMapper with "offers" and either "sandwiches" or "insurance"; case 0 and any other
 * index take a text layout result or IME action and return Unit without acting on it.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeAction;

import com.callarix.block_common_models.single_app.PromoOfferItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction16 implements Function1 {
    public final int caseIndex;

    public MultiCaseFunction16(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                TextLayoutResult result = (TextLayoutResult) argument;
                int i = BasicTextFieldKt.b_3;
                return Unit.INSTANCE;
            case 1:
                // The argument must be a PromoOfferItem here, or the cast throws
                // ClassCastException.
                return PromoOfferMapper.map((PromoOfferItem) argument, "offers", "sandwiches");
            case 2:
                return PromoOfferMapper.map((PromoOfferItem) argument, "offers", "insurance");
            default:
                ImeAction action = (ImeAction) argument;
                return Unit.INSTANCE;
        }
    }
}
