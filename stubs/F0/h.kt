// Stand-in for the minified Compose UI node setter type (the Function2 that ComposeUiNode's setters are).
package F0

typealias h = Any
