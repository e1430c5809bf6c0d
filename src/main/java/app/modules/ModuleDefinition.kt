/*
 * Acts as one dispatch point for dependency definitions and small fold and reducer functions, with
 * caseIndex choosing the branch that each invoke call runs. Definition branches take a Koin Scope
 * as the first argument, resolve their dependencies from it with scope.get and construct a
 * service. Some of them put a lookup behind a synchronized lazy, or hand the scope to a
 * ParametersFactory so the service can resolve parameterized instances later. Other branches fold
 * coroutine context elements into a string or a context, count thread-context elements, or build
 * new state and node objects from an earlier state and an event or child list.
 */
package app.modules

import activity.ActivityHolder
import android.content.Context
import api.ApiJson
import com.mivetix.io.files.PathResolver
import androidx.compose.runtime.RecomposeScopeCalls
import androidx.compose.runtime.Composer
import contenttypes.ContentTypes
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import contexts.JoinedContext
import converters.JsonConverterFactory
import encrypted.EncryptedPreferences
import engines.SessionEngine
import events.EventBus
import exporters.Exporter
import functions.TwoArgFunction
import http.ApiFactory
import initializers.ScopeInitializer
import lazies.QualifiedLookup
import liststate.ListEvent
import liststate.ListState
import liststate.StackNode
import mediatypes.ContentType
import network.ClientBuilder
import nodes.IndexedNode
import nodes.NodeState
import notifications.Notifier
import payments.PaymentApi
import permissions.PermissionChecker
import preferences.PreferencesRegistry
import primarypaths.PrimaryPathResolver
import qualifier.NamedQualifier
import repositories.Repository
import resolvers.CombinedPathResolver
import runners.JobEngine
import org.koin.core.scope.Scope
import screens.ScreenContent
import secondarypaths.SecondaryPathResolver
import serializers.JsonSerializer
import services.ContextService
import services.ScopedLookup
import settings.SettingsStore
import sources.DataSource
import stack.StackEntry
import state.ValueEvent
import state.ValueNode
import state.ValueState
import storage.StorageConfig
import storage.StorageQualifiers
import kotlinx.coroutines.ThreadContextElement
import threadstate.ThreadState
import billing.di.BackendSettings
import mediatypes.pattern
import network.converterFactories
import scope.get
import state.transform
import state.value

/**
 * Two-argument definitions selected by [caseIndex].
 */
class ModuleDefinition(val caseIndex: Int) : TwoArgFunction {
    /**
     * The first argument is discarded, so the instance behaves exactly like one built with
     * caseIndex alone.
     */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * For definition branches, second is not read. For fold and reducer branches, first is the
     * accumulator or previous state and second is the element, event or child list. A wrong
     * argument type fails at the cast with ClassCastException.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = first as Scope
            val context = scope.get(null, null, Context::class) as Context
            val settings = scope.get(null, null, SettingsStore::class) as SettingsStore
            val eventBus = scope.get(null, null, EventBus::class) as EventBus
            val notifier = scope.get(null, null, Notifier::class) as Notifier
            val permissionChecker = scope.get(null, null, PermissionChecker::class) as PermissionChecker
            // Cases 0 and 12 resolve the same five dependencies and differ only in the
            // ParametersFactory case: 0 makes the factory resolve a Session, 1 makes it resolve a
            // JobRunner.
            SessionEngine(context, settings, eventBus, notifier, permissionChecker, ParametersFactory(scope, 0))
        }

        1 -> {
            // The composable branches have no value to return, so they yield Unit.
            ScreenContent.primaryContent(RecomposeScopeCalls.updateChangedFlags(1), first as Composer)
            Unit
        }

        2 -> {
            ScreenContent.secondaryContent(RecomposeScopeCalls.updateChangedFlags(1), first as Composer)
            Unit
        }

        3 -> {
            val scope = first as Scope
            val context = scope.get(null, null, Context::class) as Context
            val mode = LazyThreadSafetyMode.SYNCHRONIZED
            val qualifier = StorageQualifiers.qualifier
            // The qualified lookup runs on first access of lazyValue, not here. SYNCHRONIZED makes
            // concurrent first accesses run it only once.
            val lazyValue = lazy(mode, QualifiedLookup(0, scope, qualifier))
            val storageConfig = scope.get(null, null, StorageConfig::class) as StorageConfig
            ContextService(context, lazyValue, storageConfig)
        }

        4 -> {
            val scope = first as Scope
            val context = scope.get(null, null, Context::class) as Context
            val settings = scope.get(null, null, SettingsStore::class) as SettingsStore
            Exporter(context, settings, ScopedLookup(1, scope))
        }

        5 -> {
            val scope = first as Scope
            val dataSource = scope.get(null, null, DataSource::class) as DataSource
            // As in case 3, the initializer is deferred until Repository first reads lazyValue.
            val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeInitializer(scope, 0))
            Repository(dataSource, lazyValue)
        }

        6 -> {
            val scope = first as Scope
            val primaryResolver = scope.get(null, null, PrimaryPathResolver::class) as PathResolver<*>
            val secondaryResolver = scope.get(null, null, SecondaryPathResolver::class) as PathResolver<*>
            CombinedPathResolver(primaryResolver, secondaryResolver)
        }

        7 -> {
            val acc = first as String
            val element = second as CoroutineContext.Element
            // Folds context elements into a comma-separated string; the empty-accumulator check
            // stops a leading separator, so "" then A gives "A", and "A" then B gives "A, B".
            if (acc.length == 0) element.toString() else acc + ", " + element
        }

        // Adds the element to the accumulated context, keeping the interceptor as the first part.
        8 -> {
            val acc = first as CoroutineContext
            val element = second as CoroutineContext.Element
            var result: CoroutineContext = element
            val remaining = acc.minusKey(element.key)
            // minusKey has already dropped any element with the same key as element, so a
            // duplicate key is replaced rather than kept twice. If nothing else remains, the
            // result is element alone.
            if (remaining !== EmptyCoroutineContext) {
                val interceptor = remaining.get(ContinuationInterceptor.Key) as ContinuationInterceptor?
                if (interceptor == null) {
                    // With no interceptor present, element goes first: acc [Job], element Name
                    // gives Joined(Name, Job).
                    result = JoinedContext(element, remaining)
                } else {
                    val rest = remaining.minusKey(ContinuationInterceptor.Key)
                    result = if (rest === EmptyCoroutineContext) {
                        // acc [Dispatcher], element Name gives Joined(Dispatcher, Name).
                        JoinedContext(interceptor, result)
                    } else {
                        // acc [Dispatcher, Job], element Name: remaining keeps both, interceptor
                        // is Dispatcher, rest is [Job], result is Joined(Dispatcher, Joined(Name,
                        // Job)).
                        JoinedContext(interceptor, JoinedContext(element, rest))
                    }
                }
            }
            result
        }

        9 -> {
            val builder = ClientBuilder()
            val json = ApiJson.json
            ContentType.pattern
            val contentType = ContentTypes.parse("application/json; charset=UTF8")
            val serializer = JsonSerializer(json)
            val converterFactory = JsonConverterFactory(contentType, serializer)
            (builder.converterFactories as ArrayList<Any?>).add(converterFactory)
            builder.baseUrl(BackendSettings.paymentBaseUrl)
            builder.build()
        }

        10 -> {
            val scope = first as Scope
            // The ApiFactory is resolved by its named qualifier, not by type alone, so a
            // definition registered under that exact name has to exist in the scope.
            val apiFactory = scope.get(null, NamedQualifier("YookassaRetrofit"), ApiFactory::class) as ApiFactory
            apiFactory.create(PaymentApi::class.java) as PaymentApi
        }

        // Blocks until an activity has been attached to the holder.
        11 -> {
            val holder = (first as Scope).get(null, null, ActivityHolder::class) as ActivityHolder
            synchronized(holder.lock) {
                // wait releases holder.lock while blocked, and the loop rechecks after every
                // wake-up. A thread that sets activity has to notify on that same lock, or this
                // call stays blocked.
                while (holder.activity == null) {
                    (holder.lock as java.lang.Object).wait()
                }
                holder.activity ?: throw IllegalStateException("Trying to get an Activity outside the lifecycle")
            }
        }

        12 -> {
            val scope = first as Scope
            val context = scope.get(null, null, Context::class) as Context
            val settings = scope.get(null, null, SettingsStore::class) as SettingsStore
            val eventBus = scope.get(null, null, EventBus::class) as EventBus
            val notifier = scope.get(null, null, Notifier::class) as Notifier
            val permissionChecker = scope.get(null, null, PermissionChecker::class) as PermissionChecker
            JobEngine(context, settings, eventBus, notifier, permissionChecker, ParametersFactory(scope, 1))
        }

        13 -> {
            PreferencesRegistry.preferencesHolder
        }

        14 -> {
            // Fails fast with IllegalStateException when the holder has not yet been set.
            EncryptedPreferences.holder ?: throw IllegalStateException("EncryptedPreferencesHolder not initialized")
        }

        15 -> Unit

        16 -> {
            val state = first as NodeState
            // Keeps the index from the previous node state and takes the new child list from
            // second.
            IndexedNode(state.info.index, second as List<Any?>)
        }

        17 -> Unit

        18 -> Unit

        19 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)

        20 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)

        21 -> first as Boolean

        22 -> {
            val state = first as ValueState
            val event = second as ValueEvent
            // Reducer: the event's transform receives the old value, and its result becomes the
            // new state.
            ValueState(event.transform.invoke(state.value))
        }

        23 -> {
            val found = (second as List<Any?>).firstOrNull()
            // The first child becomes the node's entry. An empty list or a first child that is not
            // a StackEntry yields null rather than throwing.
            ValueNode(found as? StackEntry)
        }

        24 -> {
            val state = first as ListState
            val event = second as ListEvent
            // List reducer: the event transform maps the old item list to the new one.
            ListState(event.transform.invoke(state.items) as List<Any?>)
        }

        25 -> {
            val children = second as List<Any?>
            // The last child is the top entry and the rest keep their order: [a, b, c] gives
            // StackNode(c, [a, b]). An empty list throws NoSuchElementException from last().
            StackNode(children.last() as StackEntry, children.dropLast(1) as List<StackEntry>)
        }

        26 -> (first as Int) + 1

        27 -> {
            // Elements that are not ThreadContextElement pass the accumulator through unchanged.
            // For a thread-context element, an Int accumulator of 0 yields the element itself, and
            // any other count is incremented, for example 3 to 4. A non-Int accumulator counts as
            // 1 and so gives 2.
            if (second is ThreadContextElement<*>) {
                val count = (first as? Int) ?: 1
                if (count == 0) second else count + 1
            } else {
                first
            }
        }

        28 -> {
            // The first ThreadContextElement found is kept, and later ones are ignored.
            val found = first as ThreadContextElement<*>?
            found ?: (second as? ThreadContextElement<*>)
        }

        else -> first as ThreadState
    }
}
