package com.mivetix.io.files;

import J8.Unit;

import N8.c_2;

import hash.HashAlgorithm;

import X8.f;

import androidx.annotation.Keep;

import f9.h;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One implementation serves a single path kind P, so copy and move take a source and a target of
 * the same kind.
 */
@Keep
public interface PathResolver<P extends APath> {
    boolean exists(P path);

    Object canRead(P path, c_2<? super Boolean> cont);

    Object canWrite(P path, c_2<? super Boolean> cont);

    Object listFiles(P path, c_2<? super h> cont);

    /**
     * Stream opens throw FileNotFoundException and descriptor opens throw the wider IOException,
     * so callers must handle each separately.
     */
    InputStream openInputStream(P path) throws FileNotFoundException;

    OutputStream openOutputStream(P path) throws FileNotFoundException;

    FileDescriptor openInputDescriptor(P path) throws IOException;

    FileDescriptor openOutputDescriptor(P path) throws IOException;

    /**
     * The returned info may carry P or a subtype of P.
     */
    Object getPathInfo(P path, c_2<? super APathInfo<? extends P>> cont);

    Object walk(P dir, f onBegin, c_2<? super Unit> cont);

    /**
     * This overload takes an extra f callback, perm; the shorter walk takes only onBegin.
     */
    Object walk(
            P dir,
            f onBegin,
            f perm,
            c_2<? super Unit> cont);

    Object hashString(P path, HashAlgorithm algorithm, c_2<? super String> cont);

    Object copy(P source, P target, c_2<? super Boolean> cont);

    Object move(P source, P target, c_2<? super Boolean> cont);

    Object delete(P path, c_2<? super Boolean> cont);

    String getName(P path);

    String getMimeType(P path);
}
