package app.filemanager;

import app.theme.DefaultsFactory;


@t9.g_2
public abstract class SearchMode {
   public static final SearchModeCompanion Companion = new SearchModeCompanion();
   public static final Object serializerLazy;

   static {
      // Holder read by SearchModeCompanion.serializer, which casts it to J8.i_2.
      serializerLazy = k4.f.y(J8.j_2.PUBLICATION, new DefaultsFactory(6));
   }
}
