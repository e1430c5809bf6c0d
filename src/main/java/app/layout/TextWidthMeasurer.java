/*
 * Measures a string's width with its own TextPaint and caches the result in width. The first
 * measureText call computes the value and clears dirty; later calls return the cached width
 * whatever text they are given, until dirty is set to true again. The owning host is held only
 * through a WeakReference.
 */
package app.layout;

import android.graphics.Paint;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

import com.google.android.material.internal.TextDrawableHelperFontCallback;
import com.google.android.material.internal.TextDrawableDelegate;

public final class TextWidthMeasurer {
   public final TextDrawableHelperFontCallback callback = new TextDrawableHelperFontCallback(1, this);
   public boolean dirty = true;
   public TextAppearance textAppearance;
   public final TextPaint paint = new TextPaint(1);
   public WeakReference owner;
   public float width;

   public TextWidthMeasurer(TextDrawableDelegate host) {
      this.owner = new WeakReference((Object)null);
      this.owner = new WeakReference(host);
   }

   public final float measureText(String text) {
      boolean isDirty = this.dirty;
      // While clean, the text argument is ignored and the stored width is returned.
      if (!isDirty) {
         return this.width;
      } else {
         Paint textPaint = this.paint;
         float measured;
         // A null text measures as 0 and still clears dirty.
         if (text == null) {
            measured = 0.0F;
         } else {
            measured = textPaint.measureText((CharSequence)text, 0, text.length());
         }

         this.width = measured;
         if (text != null) {
            Math.abs(textPaint.getFontMetrics().ascent);
         }

         this.dirty = false;
         return this.width;
      }
   }
}
