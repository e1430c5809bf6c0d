/*
 * Checks that the service registry starts with no mappings and that ModuleCalls.module given
 * ModuleInitializer(5) fails with IllegalStateException.
 */
package app.modules

import org.koin.dsl.ModuleCalls

import app.storage.ServiceRegistry
import org.junit.Assert.assertTrue
import org.junit.Test

class ModuleInitializerKindsTest {
    @Test
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun eachKindServesOnlyItsOwnRole() {
        assertTrue(ServiceRegistry.registry.mappings.isEmpty())
        val wrongRole = runCatching { ModuleCalls.module(ModuleInitializer(5)) }
        assertTrue(wrongRole.exceptionOrNull() is IllegalStateException)
    }
}
