package app.media

import android.media.MediaCodecInfo

import codec.EncoderSettings

import encoding.EncoderConfig

import util.TaggedPair

/**
 * Pairs an encoder with its config, either possibly null, plus the settings it supports.
 */
class SupportedEncoderInfo(
  info: MediaCodecInfo?,
  config: EncoderConfig?,
  val supportedEncoderSettings: EncoderSettings,
) : TaggedPair(8, info, config)
