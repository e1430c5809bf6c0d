// androidx.core.view.ViewCompat.requestApplyInsets (what a view asks for once it is attached)
package views;

import android.view.View;

public final class ViewAttach {
    private ViewAttach() {
    }

    public static void onAttached(View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
