/*
 * Interface that assigns an integer score to a MediaCodecInfo.
 */
package app.media;

import android.media.MediaCodecInfo;

public interface CodecScorer {
   int scoreCodec(MediaCodecInfo info);
}
