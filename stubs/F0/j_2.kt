// Stand-in for the minified Compose UI ComposeUiNode.Companion (androidx.compose.ui.node.ComposeUiNode): node constructor and setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F0

import androidx.compose.ui.node.ComposeUiNode

/** The library's node factory and setters, handed on as plain function objects (the node type is internal). */
object j_2 {
    /** Constructor */
    @JvmField val b: () -> Any = ComposeUiNode.Constructor

    /** SetModifier */
    @JvmField val d: Any = ComposeUiNode.SetModifier

    /** SetResolvedCompositionLocals */
    @JvmField val e: Any = ComposeUiNode.SetResolvedCompositionLocals

    /** SetMeasurePolicy */
    @JvmField val f: Any = ComposeUiNode.SetMeasurePolicy

    /** SetCompositeKeyHash */
    @JvmField val g: Any = ComposeUiNode.SetCompositeKeyHash
}
