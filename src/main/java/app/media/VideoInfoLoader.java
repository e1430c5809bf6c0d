package app.media;

import android.media.MediaMetadataRetriever;

import app.domain.stats.VideoMetadata;

import app.io.local.LocalPath;

import core.UnitValue;

import functions.ComposableIndexedAction;

import intrinsic.SuspendMarker;

import parsing.StringParsing;

import resume.Resumable;

import results.ResultUtils;

import state.SheetState;

import tasks.SuspendTask;

/**
 * Reads a local video's displayed size, duration and date; it returns null when no retriever can
 * be created.
 */
public final class VideoInfoLoader extends SuspendTask implements ComposableIndexedAction {
   public final MediaFileReader loader;
   public final LocalPath source;

   public VideoInfoLoader(MediaFileReader loader, LocalPath source, Resumable completion) {
      super(2, completion);
      this.loader = loader;
      this.source = source;
   }

   @Override
   public final Resumable create(Resumable completion, Object value) {
      return new VideoInfoLoader(this.loader, this.source, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VideoInfoLoader)this.create((Resumable)completion, (SheetState)scope)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MediaFileReader reader = this.loader;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      MediaMetadataRetriever retriever = null;

      VideoMetadata metadata;
      try {
         retriever = MediaFileReader.createRetriever(reader, this.source);
         if (retriever == null) {
            return null;
         }

         // Key 18 is the video width; a missing or unparsable value becomes 0.
         String widthText = retriever.extractMetadata(18);
         Integer parsedWidth;
         int width;
         if (widthText != null && (parsedWidth = StringParsing.toIntOrNull(widthText)) != null) {
            width = parsedWidth;
         } else {
            width = 0;
         }

         // Key 19 is the video height, defaulting to 0 the same way.
         String heightText = retriever.extractMetadata(19);
         Integer parsedHeight;
         int height;
         if (heightText != null && (parsedHeight = StringParsing.toIntOrNull(heightText)) != null) {
            height = parsedHeight;
         } else {
            height = 0;
         }

         // Key 24 is the rotation in degrees, and 0 when absent.
         String rotationText = retriever.extractMetadata(24);
         Integer parsedRotation;
         int rotation;
         if (rotationText != null && (parsedRotation = StringParsing.toIntOrNull(rotationText)) != null) {
            rotation = parsedRotation;
         } else {
            rotation = 0;
         }

         // Key 9 is the duration in milliseconds, and 0 when absent.
         String durationText = retriever.extractMetadata(9);
         Long parsedDuration;
         long duration;
         if (durationText != null && (parsedDuration = StringParsing.toLongOrNull(durationText)) != null) {
            duration = parsedDuration;
         } else {
            duration = 0L;
         }

         // Key 5 is the date; without it the date stays 0.
         String dateText = retriever.extractMetadata(5);
         long date = 0L;
         if (dateText != null) {
            date = MediaFileReader.parseTimestamp(reader, dateText);
         }

         // Odd quarter turns swap the axes, e.g. 1920x1080 at 90 or 270 degrees becomes 1080x1920.
         boolean rotated = rotation / 90 % 2 != 0;
         int displayWidth = rotated ? height : width;
         int displayHeight = rotated ? width : height;

         // Width goes into the high 32 bits, height into the low 32 bits.
         metadata = new VideoMetadata((long)displayWidth << 32 | displayHeight & 4294967295L, duration, date);
      } catch (Throwable error) {
         // Released before rethrowing so a failed read does not leak the retriever.
         if (retriever != null) {
            MediaFileReader.release(retriever);
         }

         throw error;
      }

      // Reached only when metadata was built, so retriever is non-null here.
      MediaFileReader.release(retriever);
      return metadata;
   }
}
