/*
 * Coroutine body that reads a video's metadata and works out re-encoding parameters: bitrate,
 * frame rate, output dimensions and an estimated output size. It opens a MediaMetadataRetriever
 * through MediaFileReader and parses each field to null when it is missing or not numeric. It
 * returns null after a debug log when width, height, bitrate, duration or rotation is missing.
 * Otherwise the size is packed into one long, shrunk for the lossy preset, and the bitrate is
 * derived from pixels per second and capped at the source bitrate. The retriever is released
 * before every return that follows a successful open, and the body runs to the end without
 * suspending.
 */
package app.media;

import app.domain.stats.VideoPreset;
import app.domain.stats.VideoEncodingParameters;
import app.domain.stats.VideoModel;

import android.media.MediaMetadataRetriever;
import android.os.Build;

import com.mivetix.io.files.APath;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.LogLevel;
import logging.Logger;

import kotlin.text.ScreenFloatValue;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CompletionFirstSuspendLambda;

import kotlin.math.MathKt;

public final class EncodingParamsResolver extends CompletionFirstSuspendLambda implements Function2 {
   public final VideoPreset quality;
   public final VideoModel video;
   public final MediaFileReader reader;

   public EncodingParamsResolver(MediaFileReader reader, VideoModel video, VideoPreset quality, Continuation completion) {
      super(2, completion);
      this.reader = reader;
      this.video = video;
      this.quality = quality;
   }

   /**
    * Builds a fresh instance with the same reader, video and preset, bound to the given
    * completion; the value argument is not used.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new EncodingParamsResolver(this.reader, this.video, this.quality, completion);
   }

   /**
    * Creates a fresh instance and runs it at once with Unit; the scope is only cast, not kept.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((EncodingParamsResolver)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if the coroutine was resumed with one.
      ResultKt.throwOnFailure(result);
      APath path = this.video.getPath();
      MediaMetadataRetriever retriever = MediaFileReader.createRetriever(this.reader, path);
      // A null retriever skips parsing and logging, and the method returns null at the end.
      if (retriever != null) {
         // Keys 18, 19 and 20 are the retriever's video width, height and bitrate; toIntOrNull
         // turns non-numeric text into null.
         String widthText = retriever.extractMetadata(18);
         Integer width;
         if (widthText != null) {
            width = StringsKt.toIntOrNull(widthText);
         } else {
            width = null;
         }

         String heightText = retriever.extractMetadata(19);
         Integer height;
         if (heightText != null) {
            height = StringsKt.toIntOrNull(heightText);
         } else {
            height = null;
         }

         String bitrateText = retriever.extractMetadata(20);
         Integer bitrate;
         if (bitrateText != null) {
            bitrate = StringsKt.toIntOrNull(bitrateText);
         } else {
            bitrate = null;
         }

         // Key 25 is the capture frame rate. Text rejected by ScreenFloatValue.matches, or refused
         // by Float.parseFloat, leaves frameRate null so it is worked out further down.
         String frameRateText = retriever.extractMetadata(25);
         Float frameRate;
         if (frameRateText != null) {
            try {
               if (ScreenFloatValue.matches(frameRateText)) {
                  frameRate = Float.parseFloat(frameRateText);
               } else {
                  frameRate = null;
               }
            } catch (NumberFormatException e) {
               frameRate = null;
            }
         } else {
            frameRate = null;
         }

         // Key 9 is the duration in milliseconds and key 24 the rotation in degrees.
         String durationText = retriever.extractMetadata(9);
         Long duration;
         if (durationText != null) {
            duration = StringsKt.toLongOrNull(durationText);
         } else {
            duration = null;
         }

         String rotationText = retriever.extractMetadata(24);
         Integer rotation;
         if (rotationText != null) {
            rotation = StringsKt.toIntOrNull(rotationText);
         } else {
            rotation = null;
         }

         // Checks run in this order and only the first missing field is logged; each case ends by
         // releasing the retriever and returning null.
         if (width == null) {
            LogLevel level = LogLevel.DEBUG;
            if (Logger.isEnabled()) {
               Logger.log(level, "EncodingParametersResolver", "Unknown video width", null);
            }
         } else if (height == null) {
            LogLevel level = LogLevel.DEBUG;
            if (Logger.isEnabled()) {
               Logger.log(level, "EncodingParametersResolver", "Unknown video height", null);
            }
         } else if (bitrate == null) {
            LogLevel level = LogLevel.DEBUG;
            if (Logger.isEnabled()) {
               Logger.log(level, "EncodingParametersResolver", "Unknown video bitrate", null);
            }
         } else if (duration == null) {
            LogLevel level = LogLevel.DEBUG;
            if (Logger.isEnabled()) {
               Logger.log(level, "EncodingParametersResolver", "Unknown video duration", null);
            }
         } else {
            if (rotation != null) {
               // Rotation counts as a quarter turn when it is an odd multiple of 90: 90 and 270
               // give true, 0 and 180 give false. For rotated video, width and height are swapped
               // when packed; for example, 1920x1080 at 90 degrees is stored as 1080 by 1920.
               boolean rotated = rotation.intValue() / 90 % 2 != 0;
               // Duration is cut to whole seconds; for example, 59,900 ms gives 59.
               int durationSeconds = (int)(duration / 1000);
               // Width goes into the high 32 bits, height into the low 32 bits.
               long size = (long)(rotated ? height.intValue() : width.intValue()) << 32
                  | (rotated ? width.intValue() : height.intValue()) & 4294967295L;
               // Without a usable frame rate, frames divided by seconds is tried, then a fixed 60.
               if (frameRate == null) {
                  String frameCountText;
                  // Key 32, the frame count, is read only on API 28 and later; earlier versions go
                  // straight to the fallback.
                  if (Build.VERSION.SDK_INT >= 28) {
                     frameCountText = retriever.extractMetadata(32);
                  } else {
                     frameCountText = null;
                  }

                  Integer frameCount;
                  if (frameCountText != null) {
                     frameCount = StringsKt.toIntOrNull(frameCountText);
                  } else {
                     frameCount = null;
                  }

                  Integer countedFrameRate = null;
                  if (frameCount != null) {
                     int frames = frameCount;
                     // Integer division, e.g. 1800 frames over 60 s gives 30; a duration under 1 s
                     // counts as no frame count.
                     countedFrameRate = durationSeconds == 0 ? null : frames / durationSeconds;
                  }

                  if (countedFrameRate != null) {
                     frameRate = (float)countedFrameRate.intValue();
                  } else {
                     frameRate = 60.0F;
                  }
               }

               long targetSize;
               // For the lossy preset, video whose longer side is over 720 is scaled to a 720
               // short side, keeping the aspect ratio. Unrotated 1920x1080 gives height 720 and
               // width round(1920 / 1.5) = 1280. Rotated 1080x1920 gives width 720 and height
               // 1280. Smaller video and other presets keep the source size.
               if (this.quality == VideoPreset.LOSSY) {
                  int sourceWidth = (int)(size >> 32);
                  int sourceHeight = (int)(size & 4294967295L);
                  int longestSide = Math.max(sourceWidth, sourceHeight);
                  int scaledWidth = 720;
                  if (longestSide > 720) {
                     int scaledHeight;
                     if (rotated) {
                        scaledHeight = MathKt.roundToInt(sourceHeight / (sourceWidth / 720.0F));
                     } else {
                        scaledWidth = MathKt.roundToInt(sourceWidth / (sourceHeight / 720.0F));
                        scaledHeight = 720;
                     }

                     // Packed in the same layout as size, with width in the high half.
                     targetSize = scaledHeight & 4294967295L | (long)scaledWidth << 32;
                  } else {
                     targetSize = size;
                  }
               } else {
                  targetSize = size;
               }

               // Target bitrate: 0.04 bits per pixel per frame, capped at the source bitrate.
               int targetBitrate = MathKt.roundToInt((int)(targetSize >> 32) * (int)(targetSize & 4294967295L) * frameRate * 0.04);
               int sourceBitrate = bitrate;
               if (targetBitrate > sourceBitrate) {
                  targetBitrate = sourceBitrate;
               }

               // The long cast comes before the multiply so large bitrates don't overflow an int;
               // the result is in bytes. For example, 1,105,920 × 60 / 8 = 8,294,400.
               long estimatedSize = (long)targetBitrate * durationSeconds / 8L;
               // True only when the lossy scaling changed the dimensions.
               boolean resized = size != targetSize;
               VideoEncodingParameters parameters = new VideoEncodingParameters(
                  targetBitrate, MathKt.roundToInt(frameRate.floatValue()), targetSize, estimatedSize, resized
               );
               MediaFileReader.release(retriever);
               return parameters;
            }

            // Reached only when rotation is null, since every other case returned above.
            LogLevel level = LogLevel.DEBUG;
            if (Logger.isEnabled()) {
               Logger.log(level, "EncodingParametersResolver", "Unknown video rotation", null);
            }
         }

         MediaFileReader.release(retriever);
      }

      return null;
   }
}
