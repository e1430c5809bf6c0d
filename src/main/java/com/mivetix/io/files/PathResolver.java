/*
 * Operations on paths of one APath subtype P. Methods returning Object with a Continuation are
 * Kotlin suspend functions, returning the result or COROUTINE_SUSPENDED; exists, the stream and
 * descriptor openers, getName and getMimeType answer synchronously.
 */
package com.mivetix.io.files;

import kotlin.coroutines.Continuation;

import hash.HashAlgorithm;

import androidx.annotation.Keep;

import kotlin.sequences.Sequence;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Keep
public interface PathResolver<P extends APath> {
    boolean exists(P path);

    Object canRead(P path, Continuation<? super Boolean> cont);

    Object canWrite(P path, Continuation<? super Boolean> cont);

    Object listFiles(P path, Continuation<? super Sequence<? extends P>> cont);

    /**
     * Declares FileNotFoundException for a path that can't be opened for reading.
     */
    InputStream openInputStream(P path) throws FileNotFoundException;

    OutputStream openOutputStream(P path) throws FileNotFoundException;

    /**
     * The descriptor openers declare the broader IOException.
     */
    FileDescriptor openInputDescriptor(P path) throws IOException;

    FileDescriptor openOutputDescriptor(P path) throws IOException;

    /**
     * The returned info may carry a subtype of the path type.
     */
    Object getPathInfo(P path, Continuation<? super APathInfo> cont);

    // The walks take suspend callbacks, which Java can't declare: see PathWalker.

    Object hashString(P path, HashAlgorithm algorithm, Continuation<? super String> cont);

    /**
     * Reports success or failure as a Boolean through the continuation; move and delete follow the
     * same form.
     */
    Object copy(P source, P target, Continuation<? super Boolean> cont);

    Object move(P source, P target, Continuation<? super Boolean> cont);

    Object delete(P path, Continuation<? super Boolean> cont);

    String getName(P path);

    String getMimeType(P path);
}
