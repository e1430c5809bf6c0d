// androidx.lifecycle view-tree owner (LifecycleOwner) that a view keeps under a tag, as view.ViewLookup reads it
package view

typealias ViewTag = androidx.lifecycle.LifecycleOwner
