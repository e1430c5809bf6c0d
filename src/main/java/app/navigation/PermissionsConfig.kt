/*
 * Holds a dialog's permission names as an array, printed with its contents and serialized through
 * PermissionsConfigSerializer.
 */
package app.navigation

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable(with = PermissionsConfigSerializer::class)
@JvmInline
value class PermissionsConfig(
    val permissions: Array<String>
){
    /**
     * contentToString lists the elements, so ["a", "b"] prints as Config(permissions=[a, b])
     * rather than an array identity.
     */
    override fun toString(): String = "Config(permissions=${permissions.contentToString()})"

    companion object{
        fun permissionsToArray(permissions: ArrayList<String>): Array<String> = permissions.let { it.toTypedArray() }

        /** The missing permissions of a check, as the dialog's configuration holds them. */
        fun toPermissionArray(permissions: List<String>): Array<String> = permissions.toTypedArray()
    }

}
