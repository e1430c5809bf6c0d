/*
 * One-argument function whose result depends only on kind, never on the argument. Kinds 0 and 1,
 * the two shared instances, return null.
 */
package app.filemanager;

public final class NullReturningFunction implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public static final NullReturningFunction nullResult = new NullReturningFunction(0);
   public static final NullReturningFunction nullResultAlt = new NullReturningFunction(1);

   public NullReturningFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         return null;
      case 1:
         return null;
      default:
         // Any other kind lands here, so new NullReturningFunction(2).invoke(x) returns
         // kotlin.Unit.
         return kotlin.Unit.INSTANCE;
      }
   }
}
