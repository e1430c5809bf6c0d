/*
 * Collects the settings for one block of text in public mutable fields, then build() turns them
 * into a StaticLayout through StaticLayout.Builder. The constructor fills defaults and callers may
 * overwrite any non-final field before building. build() corrects a null text, a negative width
 * and an end past the text, then passes the values on. It also writes back to text, end and
 * alignment, so a later build starts from those changed values.
 */
package app.layout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
   public Layout.Alignment alignment;
   public int end;
   public TextUtils.TruncateAt ellipsize;
   public int hyphenationFrequency;
   public boolean includePad;
   public boolean isRtl;
   public int maxLines;
   public final TextPaint paint;
   public float spacingMultiplier;
   public CharSequence text;
   public final int width;

   public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
      this.text = text;
      this.paint = paint;
      this.width = width;
      // end starts at the full text length; a null text here throws NullPointerException, so null
      // can only arrive later through the field.
      this.end = text.length();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      this.maxLines = Integer.MAX_VALUE;
      this.spacingMultiplier = 1.0F;
      // 1 is Layout.HYPHENATION_FREQUENCY_NORMAL; build() applies it only to multi-line layouts.
      this.hyphenationFrequency = 1;
      this.includePad = true;
      this.ellipsize = null;
   }

   public final StaticLayout build() {
      if (this.text == null) {
         this.text = "";
      }

      // A negative width is clamped to 0, so both ellipsizing and the builder get a valid width.
      int availableWidth = Math.max(0, this.width);
      CharSequence source = this.text;
      // Single-line text is shortened to fit the width before layout, using the ellipsize mode set
      // on this object.
      if (this.maxLines == 1) {
         source = TextUtils.ellipsize(source, this.paint, availableWidth, this.ellipsize);
      }

      // Ellipsizing can shorten the text, so end is clamped; for example, 40 characters cut to 20
      // give end 20.
      this.end = Math.min(source.length(), this.end);
      // Single-line right-to-left text is aligned to the opposite edge.
      if (this.isRtl && this.maxLines == 1) {
         this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }

      StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, this.end, this.paint, availableWidth);
      builder.setAlignment(this.alignment);
      builder.setIncludePad(this.includePad);
      TextDirectionHeuristic direction;
      if (this.isRtl) {
         direction = TextDirectionHeuristics.RTL;
      } else {
         direction = TextDirectionHeuristics.LTR;
      }

      builder.setTextDirection(direction);
      TextUtils.TruncateAt truncateAt = this.ellipsize;
      if (truncateAt != null) {
         builder.setEllipsize(truncateAt);
      }

      builder.setMaxLines(this.maxLines);
      float multiplier = this.spacingMultiplier;
      // Spacing is set only when the multiplier differs from 1, with no extra spacing added.
      if (multiplier != 1.0F) {
         builder.setLineSpacing(0.0F, multiplier);
      }

      if (this.maxLines > 1) {
         builder.setHyphenationFrequency(this.hyphenationFrequency);
      }

      return builder.build();
   }
}
