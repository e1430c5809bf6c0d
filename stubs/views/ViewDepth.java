// androidx.core.view.ViewCompat.getZ (a view's depth)
package views;

import android.view.View;

public final class ViewDepth {
    private ViewDepth() {
    }

    public static float getDepth(View view) {
        return androidx.core.view.ViewCompat.getZ(view);
    }
}
