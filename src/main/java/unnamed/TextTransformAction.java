/*
 * Zero-argument action with two jobs selected by kind. Kind 0 hands a promo offer and its title to
 * a two-argument callback. Other kinds apply a codepoint transformation to a text field's current
 * text and return the visual text with its selection and composition mapped through an
 * OffsetMappingCalculator, or null when the transformation changes nothing.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformationKt;
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator;
import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextRange;

import com.callarix.block_common_models.single_app.PromoOfferItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextTransformAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TextTransformAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.target;
                PromoOfferItem promoOfferItem = (PromoOfferItem) this.argument;
                // The title is read from the item at call time, not at construction.
                function2.invoke(promoOfferItem, promoOfferItem.getTitle());
                return Unit.INSTANCE;
            default:
                TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.target;
                CodepointTransformation codepointTransformation = (CodepointTransformation) this.argument;
                State state = transformedTextFieldState.e;
                TextFieldCharSequence fromStateWithTextFilter = null;
                TransformedTextFieldState.a_2 value = state != null ? (TransformedTextFieldState.a_2) state.getValue() : null;
                // Uses the text in state e's a_2 value when the state, the value and its text are
                // all present; otherwise falls back to the value read from field a.
                if (value == null || (fromStateWithTextFilter = value.a) == null) {
                    fromStateWithTextFilter = transformedTextFieldState.a.getValue$foundation_release();
                }
                SelectionWedgeAffinity selectionWedgeAffinity = transformedTextFieldState.getSelectionWedgeAffinity();
                // A fresh calculator per call; toVisualText fills it with the offset changes it
                // makes, and the selection and composition mapping below relies on those.
                OffsetMappingCalculator offsetMappingCalculator = new OffsetMappingCalculator();
                CharSequence visualText = CodepointTransformationKt.toVisualText(fromStateWithTextFilter, codepointTransformation, offsetMappingCalculator);
                // The transformation returns the same instance when nothing changed.
                boolean z = visualText == fromStateWithTextFilter;
                if (z) {
                    return null;
                }
                // Selection and composition go through the same calculator and wedge affinity, so
                // both land on matching positions in the visual text.
                long selection = TransformedTextFieldState.Companion.c(fromStateWithTextFilter.getSelection_d9O1mEE(), offsetMappingCalculator, selectionWedgeAffinity);
                // A null composition stays null in the result.
                TextRange composition = fromStateWithTextFilter.getComposition_MzsxiRA();
                // The a_2 result is built with the calculator alongside the transformed text.
                return new TransformedTextFieldState.a_2(new TextFieldCharSequence(visualText, selection, composition != null ? TextRange.box_impl(TransformedTextFieldState.Companion.c(composition.unbox_impl(), offsetMappingCalculator, selectionWedgeAffinity)) : null, null, null, null, 56, null), offsetMappingCalculator);
        }
    }
}
