package com.mivetix.io.files;

import Q8.a_2;

import androidx.annotation.Keep;

import o2.c_2;

@Keep
public enum FileType {
    Directory,
    File,
    Unknown;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final a_2 $ENTRIES = c_2.e0(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
