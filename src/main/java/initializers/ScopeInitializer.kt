package initializers

import org.koin.core.scope.Scope

/** A deferred lookup in [scope] (a lazy's initializer): the instance bound there (as Any); [kind] is the lambda's case. */
class ScopeInitializer(val scope: Scope, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.get<Any>(Any::class)
}
