/*
 * Maps each PathType value to a small switch index, 1 for Local and 2 for SAF, built once when the
 * class loads.
 */
package app.storage;

import com.mivetix.io.files.PathType;

/**
 * Maps {@link PathType} constants to switch indices.
 */
public abstract class PathTypeMapping {
    public static final int[] $SwitchMap$com$mivetix$io$files$PathType;

    static {
        // Sized by the number of PathType values; any value not set here keeps index 0.
        int[] mapping = new int[PathType.values().length];
        mapping[PathType.Local.ordinal()] = 1;
        mapping[PathType.SAF.ordinal()] = 2;
        $SwitchMap$com$mivetix$io$files$PathType = mapping;
    }
}
