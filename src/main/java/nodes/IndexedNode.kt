package nodes

/** Pages of children with the selected one's [index] (Decompose's ChildPages). */
class IndexedNode(val index: Int, val items: List<Any?>)

/** A pages navigation's state: [info] holds the selected index. */
class NodeState(val info: Info) {
    class Info(val index: Int)
}
