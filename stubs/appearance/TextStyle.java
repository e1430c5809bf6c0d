// Material's TextAppearance (the text style a TextDrawableHelper applies); the library is not a dependency here and no member is called
package appearance;

public class TextStyle {
}
