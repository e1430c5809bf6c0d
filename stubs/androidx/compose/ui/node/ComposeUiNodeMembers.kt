// ComposeUiNode.Companion (androidx.compose.ui.node.ComposeUiNode, an internal type): the node constructor and setters that compiled layout code passes to createNode and Updater.set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.node

/** The type of ComposeUiNode.Constructor as compiled code holds it (the node type is internal). */
typealias ComposeUiNodeConstructor = () -> Any

/** The library's node factory and setters, handed on as plain function objects (the node type is internal). */
object ComposeUiNodeMembers {
    @JvmField val Constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField val SetModifier: Any = ComposeUiNode.SetModifier

    @JvmField val SetResolvedCompositionLocals: Any = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField val SetMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy

    @JvmField val SetCompositeKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
}
