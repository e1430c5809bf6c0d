// Readable name for the Compose UI node constructor and setters (androidx.compose.ui.node.ComposeUiNode.Companion).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.node

import androidx.compose.ui.node.ComposeUiNode

/** The library's node factory and node setters, handed on as plain function objects. */
object ComposeNodeProperties {
    val factory: () -> Any get() = ComposeUiNode.Constructor
    val setMeasurePolicy: Any get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: Any get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: Any get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier: Any get() = ComposeUiNode.SetModifier
}
