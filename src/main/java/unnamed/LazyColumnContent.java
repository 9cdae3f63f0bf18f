/*
 * Function2 that repeats a LazyColumn call with the modifier, state, layout options and content
 * captured when it was built. Each invoke takes the Composer from its first argument, adjusts the
 * first changed-flag word and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnContent implements Function2 {
   /**
    * Each field is a captured LazyColumn argument, passed on in declaration order.
    */
   public final Modifier modifier;
   public final LazyListState state;
   public final PaddingValues contentPadding;
   public final boolean reverseLayout;
   public final Arrangement.Vertical verticalArrangement;
   public final Alignment.Horizontal horizontalAlignment;
   public final FlingBehavior flingBehavior;
   public final boolean userScrollEnabled;
   public final OverscrollEffect overscrollEffect;
   /**
    * The item content lambda, which is forwarded without being invoked here.
    */
   public final Function1 content;
   /**
    * Flag words from the original call; invoke builds the values it passes from these on every
    * run.
    */
   public final int changed;
   public final int changed1;

   public LazyColumnContent(
      Modifier modifier,
      LazyListState state,
      PaddingValues contentPadding,
      boolean reverseLayout,
      Arrangement.Vertical verticalArrangement,
      Alignment.Horizontal horizontalAlignment,
      FlingBehavior flingBehavior,
      boolean userScrollEnabled,
      OverscrollEffect overscrollEffect,
      Function1 content,
      int changed,
      int changed1
   ) {
      this.modifier = modifier;
      this.state = state;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout;
      this.verticalArrangement = verticalArrangement;
      this.horizontalAlignment = horizontalAlignment;
      this.flingBehavior = flingBehavior;
      this.userScrollEnabled = userScrollEnabled;
      this.overscrollEffect = overscrollEffect;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set before updateChangedFlags, so a stored 0b0110 goes in as 0b0111. The second
      // word is passed on exactly as stored.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      LazyDslKt.LazyColumn(
         this.modifier,
         this.state,
         this.contentPadding,
         this.reverseLayout,
         this.verticalArrangement,
         this.horizontalAlignment,
         this.flingBehavior,
         this.userScrollEnabled,
         this.overscrollEffect,
         this.content,
         composer,
         updatedChanged,
         this.changed1
      );
      return Unit.INSTANCE;
   }
}
