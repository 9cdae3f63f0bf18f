package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import com.callarix.block_common_models.InResortSupportCTA;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Function1 with two variants: variant 0 passes the captured CTA to its
// callback; any other variant invokes its callback when the annotated string
// has a string annotation at the given character offset.
public final class CtaClickAction implements Function1 {
   public final int variant;
   public final Object target;
   public final Function callback;

   public CtaClickAction(int variant, Object target, Function callback) {
      this.variant = variant;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0:
         InResortSupportCTA cta = (InResortSupportCTA)this.target;
         Function1 onCtaClick = (Function1)this.callback;
         ((Boolean)value).booleanValue();
         onCtaClick.invoke(cta);
         return Unit.INSTANCE;
      default:
         AnnotatedString text = (AnnotatedString)this.target;
         Function0 onClick = (Function0)this.callback;
         int offset = (Integer)value;
         // Start and end are both the clicked offset; the callback fires only when at least one
         // annotation is returned, and no annotation data is passed on.
         List<AnnotatedString.Range<String>> annotations = text.getStringAnnotations("", offset, offset);
         if (CollectionsKt.firstOrNull(annotations) != null) {
            onClick.invoke();
         }

         return Unit.INSTANCE;
      }
   }
}
