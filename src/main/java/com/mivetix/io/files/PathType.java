/*
 * The two path backends, Local and SAF, with getEntries returning an EnumEntries list built once
 * at class setup.
 */
package com.mivetix.io.files;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum PathType {
    Local,
    SAF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
