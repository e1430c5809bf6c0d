package com.mivetix.io.files

/**
 * The walks of a [PathResolver]. They take suspend callbacks, which a Java interface can't declare,
 * so they live here. [onFile] gets each file; [onDirectory] gets each directory and returns false
 * to leave it out of the walk.
 */
interface PathWalker<P : APath> {
    suspend fun walk(path: P, onFile: suspend (P, APathInfo) -> Unit)

    suspend fun walk(
        path: P,
        onFile: suspend (P, APathInfo) -> Unit,
        onDirectory: suspend (P, APathInfo) -> Boolean,
    )
}
