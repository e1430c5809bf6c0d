/*
 * Contract for a path of either PathType, serialized through APathSerializer and kept by @Keep
 * from shrinking; callers read its full path, name, extension, segments and type.
 */
package com.mivetix.io.files;

import path.APathCompanion;
import path.APathSerializer;

import androidx.annotation.Keep;

import java.util.List;

import kotlinx.serialization.HandWrittenSerializable;

@HandWrittenSerializable(with = APathSerializer.class)
@Keep
public interface APath {
    APathCompanion Companion = APathCompanion.INSTANCE;

    /** APath.serializer() for Kotlin callers (a Java interface has no companion object). */
    static kotlinx.serialization.KSerializer<APath> serializer() {
        return APathCompanion.INSTANCE.serializer();
    }

    String getPath();

    String getName();

    String getExtension();

    List<String> getSegments();

    PathType getType();
}
