package app.picker

import kotlinx.coroutines.CoroutineScope

internal class ConverterDensityJob(
    private val owner: SearchComponent,
    private val densityValue: SearchIntent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The intent must be a ToggleGroupIntent, otherwise this throws ClassCastException.
        val toggle = densityValue as ToggleGroupIntent
        owner.toggleGroup(toggle.group)
    }
}
