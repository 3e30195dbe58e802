/*
 * A Kotlin one-argument function object. When it is invoked with a DrawableBuilder, it sets the
 * builder's corner radius to the captured value and its colour from the captured DrawableConfig,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawableConfigurer extends Lambda implements Function1 {

   public final DrawableConfig config;
   public final int cornerRadius;

   public final void configure(DrawableBuilder configDrawable) {
      Intrinsics.checkNotNullParameter(configDrawable, "$this$configDrawable");
      configDrawable.setCornerRadius(this.cornerRadius);
      configDrawable.setColor(this.config.getColor());
   }

   @Override
   public Object invoke(Object value) {
      // The cast means that invoking this with anything other than a DrawableBuilder fails with
      // ClassCastException.
      this.configure((DrawableBuilder) value);
      return Unit.INSTANCE;
   }

   public DrawableConfigurer(int $cornerRadius, DrawableConfig $color) {
      // The argument 1 records this lambda's arity, matching Function1.
      super(1);
      this.cornerRadius = $cornerRadius;
      this.config = $color;
   }

}
