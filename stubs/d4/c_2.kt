// Stand-in for a minified no-argument constructor taken as Compose foundation's MutableInteractionSource() (remember { MutableInteractionSource() }); low confidence, nothing calls SerializerProvider(16) yet.
package d4

import androidx.compose.foundation.interaction.MutableInteractionSource

fun c_2(): MutableInteractionSource = MutableInteractionSource()
