// Stand-in for the minified Compose UI node constructor type (ComposeUiNode.Constructor: () -> node).
package F0

typealias i_2 = () -> Any
