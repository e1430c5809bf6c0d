// Readable name for R8-merged helpers: the remembered MutableInteractionSource (remember { MutableInteractionSource() }) written into the composer's slot, and Koin's factory registration (Module.factory).
package app.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

object CommonHelpers {
    /** A new MutableInteractionSource, stored in the composer's current slot. */
    fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** Koin's factory registration: a FactoryInstanceFactory for [definition], indexed in [module] under its primary type. */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun <T> buildWith(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }
}
