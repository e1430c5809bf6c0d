package app.layout;

import android.view.View;

import java.lang.reflect.Field;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompatFields;

/**
 * One-shot listener that forwards the first attach to ViewCompat.requestApplyInsets.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
   @Override
   public final void onViewAttachedToWindow(View view) {
      // Unregisters before forwarding, so requestApplyInsets runs once per registration.
      view.removeOnAttachStateChangeListener(this);
      Field field = ViewCompatFields.sAccessibilityDelegateField;
      ViewCompat.requestApplyInsets(view);
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
