// Readable name for the Compose UI node constructor and setters (androidx.compose.ui.node.ComposeUiNode.Companion), typed for createNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.node

import androidx.compose.ui.node.ComposeUiNode

object ComposeNodeUpdaters {
    internal val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: Any get() = ComposeUiNode.SetMeasurePolicy
    val setCompositionLocals: Any get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompoundKeyHash: Any get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier: Any get() = ComposeUiNode.SetModifier
}
