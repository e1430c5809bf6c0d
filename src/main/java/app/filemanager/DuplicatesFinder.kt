package app.filemanager

import app.files.ItemActions
import app.files.ItemModel
import com.mivetix.io.files.APath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.PathType
import hash.HashAlgorithm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import path.PathResolvers

/**
 * Finds the files under [root] whose content is the same. Files are first paired by size, so only
 * files that share a size are read; those are then grouped by a SHA-256 digest of their content.
 * Empty files are left out. In each group the oldest file stays unselected (the copy that is kept)
 * and the others start selected. A file whose MIME type is an image's is marked so the group card shows it.
 */
class DuplicatesFinder(
    private val root: APath,
    private val resolvers: PathResolvers,
) {
    /** Files looked at so far: walked, then hashed. */
    val checkedFiles = MutableStateFlow(0)

    private val resolver get() = when (root.type) {
        PathType.Local -> resolvers.local
        PathType.SAF -> resolvers.saf
    }

    suspend fun find(): List<ItemActions> {
        val resolver = resolver
        val found = ArrayList<Pair<APath, APathInfo>>()
        resolver.walk(root, { path, info ->
            synchronized(found) { found.add(path to info) }
            checkedFiles.update { it + 1 }
        })
        val groups = ArrayList<ItemActions>()
        for (sameSize in found.filter { it.second.size > 0 }.groupBy { it.second.size }.values) {
            if (sameSize.size < 2) continue
            val byContent = sameSize.groupBy { (path, _) ->
                checkedFiles.update { it + 1 }
                resolver.hashString(path, HashAlgorithm.SHA256)
            }
            for ((digest, files) in byContent) {
                if (digest == null || files.size < 2) continue
                val items = files.sortedWith(compareBy({ it.second.modifiedAt }, { it.first.path }))
                    .mapIndexed { index, (path, info) ->
                        val image = resolver.getMimeType(path)?.startsWith("image/") == true
                        ItemModel(path.path, info.size, info.modifiedAt, selected = index > 0, image = image)
                    }
                groups.add(ItemActions(items.filter { it.selected }.sumOf { it.size }, items))
            }
        }
        // The groups that free the most space come first.
        return groups.sortedByDescending { it.totalSize }
    }
}
