package app.largefiles

import app.files.FileCategory
import kotlinx.serialization.KSerializer

/** The serializer of one large-file category, under the name the state serializers use. */
object FileCategorySerializer : KSerializer<FileCategory> by FileCategory.serializer()
