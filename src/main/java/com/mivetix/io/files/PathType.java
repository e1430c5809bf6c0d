package com.mivetix.io.files;

import Q8.a_2;

import androidx.annotation.Keep;

import o2.c_2;

@Keep
public enum PathType {
    Local,
    /**
     * PathTypeSwitchMap maps by ordinal. A new constant stays 0 there until that map is given a
     * slot for it.
     */
    SAF;

    private static final a_2 $ENTRIES = c_2.e0(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
