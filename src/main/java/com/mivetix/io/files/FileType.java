/*
 * Kind of a path entry, Directory, File or Unknown; getEntries returns an EnumEntries list built
 * once at class setup.
 */
package com.mivetix.io.files;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum FileType {
    Directory,
    File,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
