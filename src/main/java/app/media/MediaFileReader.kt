package app.media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.mivetix.io.files.APath
import com.mivetix.io.files.PathType

import logging.LogLevel
import logging.Logger

import storage.saf.SafPath

import java.text.SimpleDateFormat

class MediaFileReader(private val context: Context) {

  /**
   * The quoted 'Z' is a literal, so timestamps are read in the formatter's time zone, not UTC.
   */
  private val dateFormat: SimpleDateFormat = run {
    val locale = context.resources.configuration.locales[0]
    SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", locale)
  }

  /**
   * Returns null instead of throwing, including for path types other than Local and SAF.
   */
  private fun createRetriever(path: APath): MediaMetadataRetriever? {
    return try {
      MediaMetadataRetriever().apply {
        when (path.type) {
          PathType.Local -> setDataSource(path.path)
          PathType.SAF -> {
            val uri = if (path is SafPath) path.getUri() else Uri.parse(path.path)
            setDataSource(context, uri)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }
    } catch (ex: Exception) {
      if (Logger.isEnabled()) {
        Logger.log(
          LogLevel.DEBUG,
          "EncodingParametersResolver",
          "Unable to create MediaMetadataRetriever for path: $path",
          null,
        )
      }
      null
    }
  }

  private fun parseTimestamp(timestamp: String): Long {
    // Unparseable and pre-1970 timestamps both yield 0.
    return runCatching { dateFormat.parse(timestamp)?.time ?: 0L }
      .onFailure {
        if (Logger.isEnabled()) {
          Logger.log(LogLevel.ERROR, "EncodingParametersResolver", "Unable to parse date: $timestamp", it)
        }
      }
      .getOrDefault(0L)
      .coerceAtLeast(0L)
  }
}
