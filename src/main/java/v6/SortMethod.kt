package v6

/** The app manager's sort key under the name its serializer table uses (com.mivetix.appManager.data.SortMethod). */
typealias SortMethod = appinfo.SortKey
