// Material's TextDrawableHelper.TextDrawableDelegate (the drawable whose text is measured); no member is called
package widget;

public interface TextHost {
}
