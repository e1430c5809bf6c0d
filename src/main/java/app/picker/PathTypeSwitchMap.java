/*
 * Precomputes a table from PathType ordinal to a switch case number, Local 1 and SAF 2, while any
 * other slot stays 0.
 */
package app.picker;

import com.mivetix.io.files.PathType;

// Maps PathType ordinals to switch case labels.
public abstract class PathTypeSwitchMap {
    public static final int[] $SwitchMap$com$mivetix$io$files$PathType;

    static {
        int[] ordinals = new int[PathType.values().length];

        // A NoSuchFieldError is ignored, leaving that slot 0 instead of failing class setup.
        try {
            ordinals[PathType.Local.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[PathType.SAF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivetix$io$files$PathType = ordinals;
    }
}
