package services

import org.koin.core.scope.Scope

/** A deferred lookup in [scope] of the instance bound there (as Any); [kind] is the lambda's case. */
class ScopedLookup(val kind: Int, val scope: Scope) : () -> Any? {
    override fun invoke(): Any? = scope.get<Any>(Any::class)
}
