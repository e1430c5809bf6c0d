package app.filemanager;

import app.theme.DefaultsFactory;


@kotlinx.serialization.HandWrittenSerializable
public abstract class SearchMode {
   public static final SearchModeCompanion Companion = new SearchModeCompanion();
   public static final Object serializerLazy;

   static {
      // Holder read by SearchModeCompanion.serializer, which casts it to kotlin.Lazy.
      serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultsFactory(6));
   }
}
