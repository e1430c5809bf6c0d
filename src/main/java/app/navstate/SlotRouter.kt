package app.navstate

import A8.g_2
import C2.F_2
import E2.o_2
import app.paging.m_2

class SlotRouter : m_2 {

    val store = o_2(5)

    override fun a(subject: g_2): F_2 =
        store.f(subject)

    /**
     * Wraps both functions into one TransformerPair; factory may be null.
     */
    fun register(transformer: (Any?) -> Any?, factory: ((Any?, Any?) -> Unit)?) {
        store.a(TransformerPair(transformer, factory))
    }
}
