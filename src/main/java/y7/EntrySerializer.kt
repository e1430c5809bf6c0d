package y7

import app.files.ItemActions
import kotlinx.serialization.KSerializer

/** The serializer of a duplicates group (com.mivetix.feature.searchDuplicates.data.DuplicatesGroup). */
object EntrySerializer : KSerializer<ItemActions> by ItemActions.serializer()
