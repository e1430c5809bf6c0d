// Material's TextDrawableHelper font callback (its anonymous TextAppearanceFontCallback, kind 1), holding its owner; the library is not a dependency here
package com.google.android.material.internal;

public final class TextDrawableHelperFontCallback {
    public final int kind;
    public final Object owner;

    public TextDrawableHelperFontCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
