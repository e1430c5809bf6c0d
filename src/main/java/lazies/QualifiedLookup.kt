package lazies

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** A deferred lookup in [scope] of the instance bound (as Any) under [qualifier]; [kind] is the lambda's case. */
class QualifiedLookup(val kind: Int, val scope: Scope, val qualifier: Qualifier) : () -> Any? {
    override fun invoke(): Any? = scope.get<Any>(Any::class, qualifier)
}
