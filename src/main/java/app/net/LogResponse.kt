/*
 * Holds the wait time from a logging response and parses it from a JSON reader. parse scans the
 * top-level object for nextRequestWaitMillis and accepts either a number or a numeric string. It
 * closes the reader on every exit path.
 */
package app.net

import android.util.JsonReader
import android.util.JsonToken

import java.io.BufferedReader
import java.io.IOException

internal class LogResponse(val nextRequestWaitMillis: Long) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogResponse) return false
        return nextRequestWaitMillis == other.nextRequestWaitMillis
    }

    override fun hashCode(): Int {
        var result = 1000003
        result =
            result xor (nextRequestWaitMillis xor (nextRequestWaitMillis ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "LogResponse{" +
                "nextRequestWaitMillis=" +
                (nextRequestWaitMillis) +
                "}"
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun parse(reader: BufferedReader): LogResponse {
            val jsonReader = JsonReader(reader)
            try {
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    // Returns at the first matching key, so later keys are never read. The value
                    // of any other key is skipped whole.
                    if (jsonReader.nextName() == "nextRequestWaitMillis") {
                        return if (jsonReader.peek() == JsonToken.STRING) {
                            // A string that does not parse as a long throws NumberFormatException,
                            // not IOException.
                            LogResponse(jsonReader.nextString().toLong())
                        } else {
                            LogResponse(jsonReader.nextLong())
                        }
                    } else {
                        jsonReader.skipValue()
                    }
                }
                // Reached when the object ends without the key, including when the object is
                // empty.
                throw IOException("Response is missing nextRequestWaitMillis field.")
            } finally {
                // Closing the JsonReader also closes the BufferedReader passed in.
                jsonReader.close()
            }
        }
    }
}
