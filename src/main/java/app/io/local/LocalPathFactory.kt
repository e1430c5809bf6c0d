/*
 * Wraps a NIO Path in a LocalPath, for use as a mapping function.
 */
package app.io.local

import java.nio.file.Path

object LocalPathFactory : (Path) -> LocalPath
{
    override fun invoke(path: Path): LocalPath
    {
        return LocalPath(path)
    }
}
