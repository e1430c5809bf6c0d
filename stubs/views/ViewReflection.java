// androidx.core.view.ViewCompat's reflected View field (a static that the minified code reads to initialise ViewCompat; not set here)
package views;

import java.lang.reflect.Field;

public final class ViewReflection {
    public static Field field;

    private ViewReflection() {
    }
}
