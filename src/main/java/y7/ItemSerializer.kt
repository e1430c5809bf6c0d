package y7

import app.files.ItemModel
import kotlinx.serialization.KSerializer

/** The serializer of one file of a duplicates group (com.mivetix.feature.searchDuplicates.data.DuplicateFile). */
object ItemSerializer : KSerializer<ItemModel> by ItemModel.serializer()
