/*
 * Wraps at most one created child; a null child means the slot is empty.
 */
package app.navstate
import com.arkivanov.decompose.CreatedChild

data class ChildSlot(val child: CreatedChild?)
