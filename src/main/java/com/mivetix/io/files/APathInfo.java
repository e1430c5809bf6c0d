package com.mivetix.io.files;

import androidx.annotation.Keep;

@Keep
public interface APathInfo {
    // Each implementation has its own typed path property (LocalPathInfo.path, SafPathInfo.path).

    long getSize();

    long getModifiedAt();

    FileType getFileType();
}
