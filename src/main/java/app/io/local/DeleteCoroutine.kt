/*
 * Deletes a local path, handing directories to the resolver's recursive delete and removing
 * anything else directly; each failure becomes false after an optional debug log.
 */
package app.io.local

import app.logging.LogLevel
import app.logging.Logger
import java.io.IOException
import java.nio.file.DirectoryNotEmptyException
import java.nio.file.Files

suspend fun delete(path: LocalPath, resolver: LocalPathResolver): Boolean
{
    return try
    {
        val attrs = path.attributes.value

        // Unreadable attributes come back as null, so such a path is treated as a non-directory
        // and deleted directly.
        if (attrs?.isDirectory == true)
            resolver.deleteRecursive(path)
        else
            Files.deleteIfExists(path.toNioPath())

    }
    catch (e: SecurityException)
    {
        if (Logger.isEnabled())
            Logger.log(LogLevel.DEBUG, "LocalPathResolver", "Delete: Failed to access $path", null)

        false
    }
    catch (e: DirectoryNotEmptyException)
    {
        if (Logger.isEnabled())
            Logger.log(LogLevel.DEBUG, "LocalPathResolver", "Delete: Directory $path is not empty", null)

        false
    }
    catch (e: IOException)
    {
        if (Logger.isEnabled())
            Logger.log(LogLevel.DEBUG, "LocalPathResolver", "Delete: Unknown IO error", null)

        false
    }
}
