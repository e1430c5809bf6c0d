package app.media;

import com.mivetix.io.files.PathType;

public abstract class PathTypeMap {
   public static final int[] $SwitchMap$com$mivetix$io$files$PathType;

   // Maps PathType ordinals to switch cases; constants missing at runtime are skipped.
   static {
      // Constants left unmapped keep 0, which matches no case.
      int[] map = new int[PathType.values().length];
      try {
         map[PathType.Local.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[PathType.SAF.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$mivetix$io$files$PathType = map;
   }
}
