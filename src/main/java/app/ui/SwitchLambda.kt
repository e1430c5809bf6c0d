/*
 * Packs many one-argument callbacks into a single Function1. The constructor fixes a branch number
 * and a captured context, and invoke casts both the argument and the context to the types that
 * branch expects before running its body. If the branch, context and argument types do not match,
 * ClassCastException is thrown only when invoke runs. Branches 5, 7, 8, 21 and 26 return a value,
 * and all others return Unit.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.media3.exoplayer.ExoPlayer
import app.billing.BillingFlowParamsBuilder
import app.billing.ProductParams
import app.core.EventParams
import app.modules.appModule
import app.effects.DisposeResult
import app.lists.ItemSelected
import app.lists.ListViewModel
import app.main.MainComponent
import app.main.MenuComponent
import app.main.NavigationCallback
import app.main.StackTransformer
import app.pages.PagesState
import app.screens.ScreenOutput
import app.state.StateStore
import app.storage.scan.ScanResult
import app.tabs.TabSelected
import app.tabs.TabsViewModel
import app.values.ValueEntry
import com.mivetix.cleaner.MiveTix
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.serialization.objectSerializerAnnotations
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.module.Module
import org.koin.dsl.bind

/** Single-argument lambdas merged into one class; [branch] selects the body. */
@OptIn(
    InternalSerializationApi::class,
    ExperimentalSerializationApi::class,
    KoinExperimentalAPI::class,
)
class SwitchLambda(val branch: Int, val context: Any?) : Function1<Any?, Any?> {

  override fun invoke(argument: Any?): Any? =
      when (branch) {
        // Builds the menu grid. The header and the wide button each span the full row; the five
        // icon items use the default single span. Grid order follows these calls. Cell index 5
        // reaches the else case of LazyGridItemContent.
        0 -> {
          val grid = argument as LazyGridScope
          val menu = context as MenuComponent
          grid.item(span = LazyGridSpanMax, content = MenuGridContent.header)
          grid.item(span = MaxSpanReference) { LazyGridItemContent(menu, 0).Content() }
          grid.item { LazyGridItemContent(menu, 1).Content() }
          grid.item { LazyGridItemContent(menu, 2).Content() }
          grid.item { LazyGridItemContent(menu, 3).Content() }
          grid.item { LazyGridItemContent(menu, 4).Content() }
          grid.item { LazyGridItemContent(menu, 5).Content() }
          Unit
        }
        1 -> {
          // Float-to-Int conversion truncates toward zero, so 2.9f stores 2 and -2.9f stores -2.
          val value = (argument as Float).toInt()
          (context as MutableIntState).intValue = value
          Unit
        }
        2 -> {
          (context as ListViewModel).onEvent(ItemSelected(argument as Int))
          Unit
        }
        3 -> {
          val semantics = argument as SemanticsPropertyReceiver
          semantics.contentDescription = context as String
          semantics.role = Role.Image
          Unit
        }
        4 -> {
          @Suppress("UNCHECKED_CAST")
          (context as Ref.ObjectRef<Any?>).element = argument
          Unit
        }
        5 -> {
          // The DisposableEffectScope is only type-checked, never used; the result is a
          // DisposeResult holding the captured player.
          argument as DisposableEffectScope
          val player = context as ExoPlayer
          DisposeResult(4, player)
        }
        // Checks identity so that a collection containing itself prints a marker instead of
        // calling its own toString again.
        7 -> if (argument === (context as AbstractCollection<*>)) "(this Collection)" else argument.toString()
        8 -> {
          val entry = argument as Map.Entry<*, *>
          val map = context as AbstractMap<*, *>
          val key = entry.key
          val value = entry.value
          (if (key === map) "(this Map)" else key.toString()) +
              "=" +
              (if (value !== map) value.toString() else "(this Map)")
        }
        9 -> {
          val builder = argument as BillingFlowParamsBuilder
          builder.setProductDetailsParamsList(ArrayList(listOf(context as ProductParams)))
          Unit
        }
        10 -> {
          val module = argument as Module
          val androidContext = context as Context
          // An Application is registered as Application and also bound to Context; any other
          // Context is registered only as Context.
          if (androidContext is Application) {
            module.single<Application> { androidContext } bind Context::class
          } else {
            module.single<Context> { androidContext }
          }
          Unit
        }
        12 -> {
          val koinApplication = argument as KoinApplication
          koinApplication.androidContext(context as MiveTix)
          koinApplication.modules(appModule)
          Unit
        }
        13 -> {
          (context as OnBackPressedCallback).isEnabled = argument as Boolean
          Unit
        }
        14 -> {
          val params = argument as EventParams
          val result = context as ScanResult
          params.values["TotalFilesSize"] = result.totalFilesSize
          params.values["TotalSelectedSize"] = result.totalSelectedSize
          // Adds up file counts across all groups. Groups of 3 and 5 files give FilesCont 8, and
          // no groups give 0.
          var filesCount = 0
          for (group in result.groups) {
            filesCount += group.files.size
          }
          params.values["FilesCont"] = filesCount
          Unit
        }
        16 -> {
          val output = argument as ScreenOutput
          // only the single known output is handled
          if (output != ScreenOutput.Done) {
            // Any output other than Done throws here, before navigation runs.
            throw NoWhenBranchMatchedException()
          }
          (context as MainComponent)
              .navigation
              .navigate(StackTransformer.DEFAULT, NavigationCallback(13))
          Unit
        }
        17 -> {
          (context as StateStore).dispatch(ValueEntry(argument))
          Unit
        }
        21 -> {
          val pages = context as PagesState
          // An out-of-range index, including a negative one, returns the fallback instead of
          // throwing; with three items, index 3 gives fallback.
          pages.items.getOrNull(argument as Int) ?: pages.fallback
        }
        24 -> {
          (context as OnBackPressedCallback).isEnabled = argument as Boolean
          Unit
        }
        25 -> {
          val builder = argument as ClassSerialDescriptorBuilder
          // Describes a polymorphic value as a string type name followed by a contextual value
          // whose serial name contains the base class's simple name.
          builder.element("type", String.serializer().descriptor)
          builder.element(
              "value",
              buildSerialDescriptor(
                  "kotlinx.serialization.Polymorphic<" +
                      (context as PolymorphicSerializer<*>).baseClass.simpleName +
                      ">",
                  SerialKind.CONTEXTUAL,
              ),
          )
          builder.annotations = emptyList()
          Unit
        }
        26 -> {
          argument as Density
          // Density is unused. The offset is vertical only and rounds the float state, so 12.5f
          // gives y 13 and -12.5f gives y -12.
          IntOffset(0, (context as MutableFloatState).floatValue.roundToInt())
        }
        27 -> {
          (context as TabsViewModel).onEvent(TabSelected(argument as Int))
          Unit
        }
        else -> {
          (argument as ClassSerialDescriptorBuilder).annotations = (context as kotlinx.serialization.KSerializer<*>).objectSerializerAnnotations
          Unit
        }
      }
}
