// androidx.core.view.ViewCompat's reflected View field sAccessibilityDelegateField (private there; the minified code reads it to initialise ViewCompat; not set here)
package androidx.core.view;

import java.lang.reflect.Field;

public final class ViewCompatFields {
    public static Field sAccessibilityDelegateField;

    private ViewCompatFields() {
    }
}
