package app.modules

import app.storage.ServiceRegistry
import org.junit.Assert.assertTrue
import org.junit.Test

class ModuleInitializerKindsTest {
    @Test
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun eachKindServesOnlyItsOwnRole() {
        assertTrue(ServiceRegistry.registry.mappings.isEmpty())
        val wrongRole = runCatching { j4.e_2.I(ModuleInitializer(5)) }
        assertTrue(wrongRole.exceptionOrNull() is IllegalStateException)
    }
}
