// Compose foundation Image(painter, contentDescription, modifier) with a hand-passed composer (d): what is left of an R8-merged facade
package k4;

public final class f {
    private f() {
    }

    /** Image(painter, contentDescription, modifier) with a hand-passed composer. */
    public static void d(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.ImageCalls.Image(painter, contentDescription, modifier, composer, changed);
    }
}
