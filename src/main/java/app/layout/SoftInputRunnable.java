/*
 * Runnable that asks the input method manager to show the soft keyboard for a stored view, with
 * the lookup and flag chosen by kind.
 */
package app.layout;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputRunnable implements Runnable {
   public final int kind;
   public final View view;

   public SoftInputRunnable(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // Kind 0 finds the manager by class and passes flag 1, SHOW_IMPLICIT.
         case 0:
            View target = this.view;
            ((InputMethodManager)target.getContext().getSystemService(InputMethodManager.class)).showSoftInput(target, 1);
            break;
         // Every other kind finds the manager by service name and passes no flags.
         default:
            View fallbackTarget = this.view;
            ((InputMethodManager)fallbackTarget.getContext().getSystemService("input_method")).showSoftInput(fallbackTarget, 0);
      }
   }
}
