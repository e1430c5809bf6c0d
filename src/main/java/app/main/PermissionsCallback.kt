package app.main

import app.navigation.PermissionsConfig

/**
 * The slot transformer that opens the permission dialog with [config], whatever the slot held
 * before; [id] tells the tile that asked (0 smart search, 1 video compressor, 2 duplicates,
 * 3 large files, 4 app manager).
 */
class PermissionsCallback(val config: PermissionsConfig, val id: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = config
}
