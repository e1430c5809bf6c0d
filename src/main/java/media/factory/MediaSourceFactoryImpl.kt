package media.factory

import android.content.Context
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Looper
import android.view.Surface
import app.util.Utils
import crypto.keys.KeyHandle
import crypto.keys.OutputPrefixType
import di.logging.DiLogger
import di.parameter.Parameters
import di.qualifier.Qualifier
import di.reflect.ClassNames
import di.scope.Scope
import media.bitmap.BitmapLoader
import media.codec.CodecController
import media.codec.CodecInfo
import media.common.Format
import media.common.ImageTypes
import media.image.ImageAssetLoaderFactory
import media.loader.AssetLoaderFactoryImpl
import media.source.Callback
import media.source.DecoderFactory
import media.source.Listener
import media.source.MediaRequest
import media.source.MediaSource
import media.source.MediaSourceFactory
import media.util.Clock
import media.util.MediaLog
import transport.EncodedPayload
import transport.Event
import java.security.GeneralSecurityException
import kotlin.reflect.KClass

// The fields are shared by several roles; what each one holds depends on how the instance was created.
class MediaSourceFactoryImpl() : MediaSourceFactory {
    /**
     * Fields are untyped so each role can store its own types; every reader casts to what its role
     * stored, and reading another role's value throws ClassCastException.
     */
    @JvmField var context: Any? = null
    @JvmField var extractorSource: Any? = null
    @JvmField var mediaSourceFactory: Any? = null
    @JvmField var fallbackFactory: Any? = null
    @JvmField var autoMetadata: Any? = null
    @JvmField var assetLoaderFactory: Any? = null

    /**
     * Lookup role: context becomes a label such as t:'a.B' - q:'null' when no qualifier is given.
     */
    constructor(
        logger: DiLogger,
        scope: Scope,
        clazz: KClass<*>?,
        qualifier: Qualifier?,
        parameters: Parameters?,
    ) : this() {
        this.extractorSource = logger
        this.mediaSourceFactory = scope
        this.fallbackFactory = clazz
        this.autoMetadata = qualifier
        this.assetLoaderFactory = parameters
        this.context = "t:'" + ClassNames.fullName(clazz) + "' - q:'" + qualifier + "'"
    }

    /**
     * Codec role: each argument goes into the next field in declaration order, and any of them may
     * be null.
     */
    constructor(
        codecInfo: CodecInfo?,
        mediaFormat: MediaFormat?,
        format: Format?,
        surface: Surface?,
        crypto: MediaCrypto?,
        controller: CodecController?,
    ) : this() {
        this.context = codecInfo
        this.extractorSource = mediaFormat
        this.mediaSourceFactory = format
        this.fallbackFactory = surface
        this.autoMetadata = crypto
        this.assetLoaderFactory = controller
    }

    /**
     * autoMetadata must already hold a HashMap or this throws IllegalStateException; an existing
     * key is overwritten and null values are stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun putAutoMetadata(
        key: String,
        value: String?,
    ) {
        val map = autoMetadata as HashMap<String, String?>? ?: error("Property \"autoMetadata\" has not been set")
        map.put(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Event {
        // Every missing property is gathered so one failure names them all, e.g. "Missing required
        // properties: transportName encodedPayload".
        val missingProperties =
            buildList {
                if (context as String? == null) add(" transportName")
                if (extractorSource as EncodedPayload? == null) add(" encodedPayload")
                if (mediaSourceFactory as Long? == null) add(" eventMillis")
                if (fallbackFactory as Long? == null) add(" uptimeMillis")
                if (autoMetadata as HashMap<*, *>? == null) add(" autoMetadata")
            }

        check(missingProperties.isEmpty()) { "Missing required properties:${missingProperties.joinToString(separator = "")}" }

        // assetLoaderFactory is the only optional value and may pass through as null.
        return Event(
            context as String,
            assetLoaderFactory as Int?,
            extractorSource as EncodedPayload,
            mediaSourceFactory as Long,
            fallbackFactory as Long,
            autoMetadata as HashMap<String, String?>,
        )
    }

    override fun createMediaSource(
        mediaRequest: MediaRequest,
        looper: Looper,
        callback: Callback,
        listener: Listener,
    ): MediaSource {
        val mediaItem = mediaRequest.item
        // Valid only when context holds an Android Context; in other roles this cast throws.
        val context = this.context as Context
        val mimeType = Utils.getMimeType(context, mediaItem)
        val isImageItem = mimeType != null && ImageTypes.isImage(mimeType)
        val isSdrToneMappingSupported = isImageItem && mediaRequest.durationUs == TIME_UNSET

        // An image request whose durationUs equals TIME_UNSET goes to the general loader branch.
        return if (isImageItem && !isSdrToneMappingSupported) {
            // Image items must have a localConfiguration, otherwise this throws
            // NullPointerException.
            val imageDurationMs = mediaItem.localConfiguration!!.imageDurationMs
            // A missing image duration only logs a warning; the source is still created.
            if (imageDurationMs == TIME_UNSET) {
                MediaLog.warn(
                    TAG,
                    "The imageDurationMs field must be set on image MediaItems.",
                )
            }
            // Created on the first image request and reused afterwards; fallbackFactory may supply
            // a BitmapLoader or null.
            if (autoMetadata as ImageAssetLoaderFactory? == null) {
                autoMetadata = ImageAssetLoaderFactory(9, context, fallbackFactory as BitmapLoader?)
            }
            (autoMetadata as ImageAssetLoaderFactory).createMediaSource(mediaRequest, looper, callback, listener)
        } else {
            // Built once on the first non-image request and reused for later ones.
            if (assetLoaderFactory as AssetLoaderFactoryImpl? == null) {
                assetLoaderFactory =
                    AssetLoaderFactoryImpl(context, extractorSource as DecoderFactory?, mediaSourceFactory as Clock?, 19)
            }
            (assetLoaderFactory as AssetLoaderFactoryImpl).createMediaSource(mediaRequest, looper, callback, listener)
        }
    }

    companion object {
        const val TAG = "DefaultAssetLoaderFact"

        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun create(
            typeUrl: String,
            baseKey: com.google.crypto.tink.shaded.protobuf.h?,
            prefix: KeyHandle?,
            tagSize: OutputPrefixType?,
            digest: Int?,
        ): MediaSourceFactoryImpl {
            // RAW keys must have no id requirement and every other prefix type needs one; either
            // mismatch throws before anything is built.
            if (tagSize == OutputPrefixType.RAW) {
                if (digest != null) {
                    throw GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
                }
            } else if (digest == null) {
                throw GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
            }

            // Key role: assetLoaderFactory holds the id requirement, which is null only for RAW.
            return MediaSourceFactoryImpl().apply {
                context = typeUrl
                extractorSource = PrefixUtil.compute(typeUrl)
                mediaSourceFactory = baseKey
                fallbackFactory = prefix
                autoMetadata = tagSize
                assetLoaderFactory = digest
            }
        }
    }
}
