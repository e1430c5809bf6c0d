// Material's com.google.android.material.resources.TextAppearance (the text style a TextDrawableHelper applies); the library is not a dependency here and no member is called
package com.google.android.material.resources;

public class TextAppearance {
}
