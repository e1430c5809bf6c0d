/*
 * Coroutine body that reads a local file's dimensions, rotation, duration and date with a
 * MediaMetadataRetriever and returns them as one VideoMetadata. It returns null only when no
 * retriever can be opened. Missing or non-numeric width, height, rotation and duration become 0,
 * and a missing date stays 0. The size is packed as display width and height, swapped for
 * rotations of 90 or 270 degrees. The retriever is released both after a normal read and before an
 * exception is rethrown.
 */
package app.media;

import android.media.MediaMetadataRetriever;

import app.domain.stats.VideoMetadata;

import app.io.local.LocalPath;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CompletionFirstSuspendLambda;

public final class VideoInfoLoader extends CompletionFirstSuspendLambda implements Function2 {
   public final MediaFileReader reader;
   public final LocalPath source;

   public VideoInfoLoader(MediaFileReader reader, LocalPath source, Continuation completion) {
      super(2, completion);
      this.reader = reader;
      this.source = source;
   }

   /**
    * Builds a fresh instance for the same reader and source, bound to the given completion; the
    * value argument is not used.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new VideoInfoLoader(this.reader, this.source, completion);
   }

   /**
    * Creates a fresh instance and runs it at once with Unit; the scope is only cast.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VideoInfoLoader)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MediaFileReader reader = this.reader;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Starts as null so the catch block can tell whether there is a retriever to release.
      MediaMetadataRetriever retriever = null;

      VideoMetadata metadata;
      try {
         retriever = MediaFileReader.createRetriever(reader, this.source);
         // Returns from inside the try; with no retriever there is nothing to release.
         if (retriever == null) {
            return null;
         }

         String widthText = retriever.extractMetadata(18);
         Integer parsedWidth;
         int width;
         if (widthText != null && (parsedWidth = StringsKt.toIntOrNull(widthText)) != null) {
            width = parsedWidth;
         } else {
            width = 0;
         }

         String heightText = retriever.extractMetadata(19);
         Integer parsedHeight;
         int height;
         if (heightText != null && (parsedHeight = StringsKt.toIntOrNull(heightText)) != null) {
            height = parsedHeight;
         } else {
            height = 0;
         }

         String rotationText = retriever.extractMetadata(24);
         Integer parsedRotation;
         int rotation;
         if (rotationText != null && (parsedRotation = StringsKt.toIntOrNull(rotationText)) != null) {
            rotation = parsedRotation;
         } else {
            rotation = 0;
         }

         String durationText = retriever.extractMetadata(9);
         Long parsedDuration;
         long duration;
         if (durationText != null && (parsedDuration = StringsKt.toLongOrNull(durationText)) != null) {
            duration = parsedDuration;
         } else {
            duration = 0L;
         }

         // Key 5 is the date; non-null text is handed to MediaFileReader.parseTimestamp.
         String dateText = retriever.extractMetadata(5);
         long date = 0L;
         if (dateText != null) {
            date = MediaFileReader.parseTimestamp(reader, dateText);
         }

         // Odd multiples of 90 swap the axes; for example, 1920x1080 with rotation 270 becomes
         // 1080 wide and 1920 high.
         boolean rotated = rotation / 90 % 2 != 0;
         int displayWidth = rotated ? height : width;
         int displayHeight = rotated ? width : height;

         // Width goes into the high 32 bits, height into the low 32 bits.
         metadata = new VideoMetadata((long)displayWidth << 32 | displayHeight & 4294967295L, duration, date);
      } catch (Throwable error) {
         // Releases the retriever, then rethrows the same error so the caller still sees it.
         if (retriever != null) {
            MediaFileReader.release(retriever);
         }

         throw error;
      }

      // Released only after metadata is built, so every extractMetadata call comes before it.
      MediaFileReader.release(retriever);
      return metadata;
   }
}
