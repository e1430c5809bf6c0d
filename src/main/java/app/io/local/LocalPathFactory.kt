package app.io.local

import java.nio.file.Path

/**
 * A function object, so it can be passed to map without a lambda.
 */
object LocalPathFactory : (Path) -> LocalPath
{
    override fun invoke(p1: Path): LocalPath
    {
        return LocalPath(p1)
    }
}
