// Material's TextDrawableHelper.TextDrawableDelegate (the drawable whose text is measured); the library is not a dependency here and no member is called
package com.google.android.material.internal;

public interface TextDrawableDelegate {
}
