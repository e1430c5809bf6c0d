package com.mivetix.io.files;

import androidx.annotation.Keep;

@Keep
public interface APathInfo<T extends APath> {
    /**
     * Returns the same path subtype T that the info was typed with.
     */
    T getPath();

    long getSize_QW2yS3M();

    long getModifiedAt();

    FileType getFileType();
}
