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
import java.util.TimeZone

import app.domain.stats.VideoPreset
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoMetadata
import app.domain.stats.VideoModel
import app.io.local.LocalPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFileReader(private val context: Context) {

  /**
   * The quoted 'Z' is a literal, so the formatter reads timestamps in UTC, its time zone.
   */
  private val dateFormat: SimpleDateFormat = run {
    val locale = context.resources.configuration.locales[0]
    SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", locale)
      .apply { timeZone = TimeZone.getTimeZone("UTC") }
  }

  /**
   * Returns null instead of throwing, including for path types other than Local and SAF.
   */
  private fun createRetriever(path: APath): MediaMetadataRetriever? {
    val retriever = MediaMetadataRetriever()
    return try {
      retriever.apply {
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
      retriever.release()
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
    return runCatching { synchronized(dateFormat) { dateFormat.parse(timestamp) }?.time ?: 0L }
      .onFailure {
        if (Logger.isEnabled()) {
          Logger.log(LogLevel.ERROR, "EncodingParametersResolver", "Unable to parse date: $timestamp", it)
        }
      }
      .getOrDefault(0L)
      .coerceAtLeast(0L)
  }

  /**
   * Reads a local video's displayed size, duration and date on the IO dispatcher; null when the
   * file can't be opened. The body is VideoInfoLoader.
   */
  suspend fun readVideoInfo(path: LocalPath): VideoMetadata? = withContext(Dispatchers.IO) {
    VideoInfoLoader(this@MediaFileReader, path, null).invokeSuspend(Unit) as VideoMetadata?
  }

  /** The name the video list uses for readVideoInfo. */
  suspend fun load(path: LocalPath): VideoMetadata? = readVideoInfo(path)

  /**
   * Estimates the target bitrate, frame rate, resolution and size of [video] compressed with
   * [preset] on the IO dispatcher; null when metadata is missing. The body is EncodingParamsResolver.
   */
  suspend fun getEncodingParameters(video: VideoModel, preset: VideoPreset): VideoEncodingParameters? =
    withContext(Dispatchers.IO) {
      EncodingParamsResolver(this@MediaFileReader, video, preset, null).invokeSuspend(Unit) as VideoEncodingParameters?
    }

  companion object {
    /** The Java bodies reach the private helpers through these. */
    @JvmStatic
    fun createRetriever(reader: MediaFileReader, path: APath): MediaMetadataRetriever? = reader.createRetriever(path)

    @JvmStatic
    fun parseTimestamp(reader: MediaFileReader, timestamp: String): Long = reader.parseTimestamp(timestamp)

    /** MediaMetadataRetriever.release declares IOException to Java callers. */
    @JvmStatic
    fun release(retriever: MediaMetadataRetriever) = retriever.release()
  }
}
