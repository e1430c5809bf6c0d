package app.largefiles

import app.files.FileRecord
import kotlinx.serialization.KSerializer

/** The serializer of one large file, under the name the state serializers use. */
object LargeFileSerializer : KSerializer<FileRecord> by FileRecord.serializer()
