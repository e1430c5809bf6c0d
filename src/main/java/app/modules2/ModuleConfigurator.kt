@file:OptIn(KoinInternalApi::class)
package app.modules2
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistryInternals
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.definition.koinDefinitionOf
import org.koin.core.definition.AnyBeanDefinition

import kotlin.collections.CollectionCalls
import app.account.SessionSource
import app.auth.Authenticator
import app.auth.TokenVerifier
import app.batteryinfo.BatteryInfoProvider
import app.batteryinfo.BatteryInfoSource
import app.deletefiles.ComponentFactory
import app.deletefiles.DefaultComponentFactory
import app.filedeletion.DeletionDefinitions
import app.filedeletion.FileDeleter
import app.filedeletion.FileDeletionModule
import app.filemanager.ComponentBinding
import app.filemanager.FileManagerController
import app.filemanager.FileManagerDependencies
import app.filemanager.FileManagerDispatcher
import app.filemanager.FileManagerListener
import auth.google.GoogleAuthService
import google.auth.GoogleAuthenticator
import google.auth.GoogleIdVerifier
import app.inforow.InfoRowModel
import app.inject.DefinitionFactory
import app.input.InputModule
import app.manager.ManagerRegistry
import app.manager.PermissionChecker
import app.operation.ModuleEntryType
import app.operation.OperationRegistry
import app.operation.UiUnit
import app.resources.StringResources
import app.filedeletion.ServiceDefinitions
import app.settings.SignInCredentialManager
import app.theme.DefaultsFactory
import org.koin.core.module.ModuleIncludes
import org.koin.core.module.ModuleRegistrations
import app.filemanager.ChildBinding
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.anySecondaryTypes
import org.koin.core.instance.beanDefinition
import org.koin.core.module.Module
import org.koin.core.module.anyMappings
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Shared lambda body for module definitions, JSON settings and a few small
 * transformations; [caseIndex] selects which one runs.
 */
class ModuleConfigurator(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch casts arg to the type it expects as its first step, so a null or wrongly typed
     * arg throws before any registration starts. Any index outside 0 to 17 falls through to the
     * map-entry branch at the end.
     */
    override fun invoke(arg: Any?): Any? {
        val s = ""
        when (this.caseIndex) {
            0 -> {
                val it = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                androidx.compose.ui.semantics.SemanticsCalls.role(it, 0)
                return Unit
            }
            1 -> {
                val bind = arg as Module
                val batteryDefinitions = ServiceDefinitions(3)
                val kind = Kind.Singleton
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val beanDefinition = BeanDefinition(rootQualifier, BatteryInfoProvider::class, null, batteryDefinitions, kind)
                val registration = ModuleRegistrations.registerSingle(beanDefinition, bind)
                val kClass = BatteryInfoSource::class
                val beanDefinition2 = registration.beanDefinition
                // anySecondaryTypes is read as a collection and replaced by the result that includes
                // BatteryInfoSource; the mapping key below is built from the same class, so the
                // two must change together.
                beanDefinition2.anySecondaryTypes = CollectionCalls.plus(beanDefinition2.anySecondaryTypes as Collection<*>, kClass)
                val qualifierC = beanDefinition2.qualifier
                // index the registration under its additional bound type
                val stringBuilder = StringBuilder()
                // Key parts in order: bound type, ':', qualifier c's a (or s when c is null), ':',
                // then what ModuleRegistrations.finishIndexKey adds from beanDefinition2.scopeQualifier and "mapping".
                ModuleRegistrations.appendFullName(kClass, stringBuilder, ':')
                stringBuilder.append(if (qualifierC != null) qualifierC.value else s).append(':')
                val strMappingKey = ModuleRegistrations.finishIndexKey(stringBuilder, beanDefinition2.scopeQualifier, "mapping")
                bind.anyMappings.put(strMappingKey, registration)
                return Unit
            }
            2 -> {
                val json = arg as kotlinx.serialization.json.JsonBuilder
                // Only i is set here; case 16 sets c, a and d on the same builder type.
                json.useArrayPolymorphism = true
                return Unit
            }
            3 -> {
                val it2 = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                androidx.compose.ui.semantics.SemanticsCalls.heading(it2)
                return Unit
            }
            4 -> {
                val bind2 = arg as Module
                val servicemodules = ServiceDefinitions(4)
                val kind2 = Kind.Singleton
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val managerDefinition = BeanDefinition(rootQualifier, ManagerRegistry::class, null, servicemodules, kind2)
                val registration2 = ModuleRegistrations.registerSingle(managerDefinition, bind2)
                val boundType = PermissionChecker::class
                val beanDefinition3 = registration2.beanDefinition
                // Same pattern as case 1: ManagerRegistry gets PermissionChecker as an additional
                // bound type and a mapping key built from it.
                beanDefinition3.anySecondaryTypes = CollectionCalls.plus(beanDefinition3.anySecondaryTypes as Collection<*>, boundType)
                val qualifierC2 = beanDefinition3.qualifier
                val stringBuilder2 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType, stringBuilder2, ':')
                stringBuilder2.append(if (qualifierC2 != null) qualifierC2.value else s).append(':')
                val strMappingKey2 = ModuleRegistrations.finishIndexKey(stringBuilder2, beanDefinition3.scopeQualifier, "mapping")
                bind2.anyMappings.put(strMappingKey2, registration2)
                return Unit
            }
            5 -> {
                val bind3 = arg as Module
                val servicemodules2 = ServiceDefinitions(5)
                val kind3 = Kind.Factory
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                // FileDeleter is registered as a Factory, while DefaultComponentFactory below is a
                // Singleton bound additionally to ComponentFactory.
                val beanDefinition4 = BeanDefinition(rootQualifier, FileDeleter::class, null, servicemodules2, kind3)
                bind3.indexPrimaryType(FactoryInstanceFactory(beanDefinition4))
                val deletionDefinitions = DeletionDefinitions(0)
                val kind4 = Kind.Singleton
                val componentDefinition = BeanDefinition(rootQualifier, DefaultComponentFactory::class, null, deletionDefinitions, kind4)
                val registrationSingle = ModuleRegistrations.registerSingle(componentDefinition, bind3)
                val boundType2 = ComponentFactory::class
                val beanDefinition5 = registrationSingle.beanDefinition
                beanDefinition5.anySecondaryTypes = CollectionCalls.plus(beanDefinition5.anySecondaryTypes as Collection<*>, boundType2)
                val qualifierC3 = beanDefinition5.qualifier
                val stringBuilder3 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType2, stringBuilder3, ':')
                stringBuilder3.append(if (qualifierC3 != null) qualifierC3.value else s).append(':')
                val strMappingKey3 = ModuleRegistrations.finishIndexKey(stringBuilder3, beanDefinition5.scopeQualifier, "mapping")
                bind3.anyMappings.put(strMappingKey3, registrationSingle)
                return Unit
            }
            6 -> {
                val sessionsource = arg as SessionSource
                return Unit
            }
            7 -> {
                val bind4 = arg as Module
                // The file-deletion module is registered into bind4 before this branch's own
                // definitions.
                ModuleIncludes.includes(bind4, FileDeletionModule.module)
                val inputDefinitions = ServiceDefinitions(6)
                val kind5 = Kind.Factory
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val inputDefinition = BeanDefinition(rootQualifier, InputModule::class, null, inputDefinitions, kind5)
                bind4.indexPrimaryType(FactoryInstanceFactory(inputDefinition))
                val servicemodules4 = ServiceDefinitions(7)
                val kind6 = Kind.Singleton
                val bindingDefinition = BeanDefinition(rootQualifier, ComponentBinding::class, null, servicemodules4, kind6)
                val registration3 = ModuleRegistrations.registerSingle(bindingDefinition, bind4)
                val boundType3 = ChildBinding::class
                val beanDefinition6 = registration3.beanDefinition
                beanDefinition6.anySecondaryTypes = CollectionCalls.plus(beanDefinition6.anySecondaryTypes as Collection<*>, boundType3)
                val qualifierC4 = beanDefinition6.qualifier
                val stringBuilder4 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType3, stringBuilder4, ':')
                stringBuilder4.append(if (qualifierC4 != null) qualifierC4.value else "").append(':')
                val strMappingKey4 = ModuleRegistrations.finishIndexKey(stringBuilder4, beanDefinition6.scopeQualifier, "mapping")
                // One map receives the mapping keys for both ChildBinding and
                // FileManagerDispatcher.
                val registry = bind4.anyMappings
                registry.put(strMappingKey4, registration3)
                val controllerDefinitions = DeletionDefinitions(1)
                val controllerDefinition = BeanDefinition(rootQualifier, FileManagerController::class, null, controllerDefinitions, kind6)
                val registration4 = ModuleRegistrations.registerSingle(controllerDefinition, bind4)
                val boundType4 = FileManagerDispatcher::class
                val beanDefinition7 = registration4.beanDefinition
                beanDefinition7.anySecondaryTypes = CollectionCalls.plus(beanDefinition7.anySecondaryTypes as Collection<*>, boundType4)
                val qualifierC5 = beanDefinition7.qualifier
                val stringBuilder5 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType4, stringBuilder5, ':')
                val strMappingKey5 = stringBuilder5.append(if (qualifierC5 != null) qualifierC5.value else s).append(':').append(beanDefinition7.scopeQualifier).toString()
                registry.put(strMappingKey5, registration4)
                val listenerDefinitions = ServiceDefinitions(8)
                val listenerDefinition = BeanDefinition(rootQualifier, FileManagerListener::class, null, listenerDefinitions, kind6)
                bind4.indexPrimaryType(SingleInstanceFactory(listenerDefinition))
                return Unit
            }
            8 -> {
                arg as Int
                return Unit
            }
            9 -> {
                return arg as Int
            }
            10 -> {
                return arg as Boolean
            }
            11 -> {
                val fData = arg as Int
                // Negation overflows for Int.MIN_VALUE, which comes back unchanged; otherwise 7
                // gives -7.
                return -fData
            }
            12 -> {
                val fData2 = arg as Int
                // Same negation as case 11, including the Int.MIN_VALUE result.
                return -fData2
            }
            13 -> {
                val bind5 = arg as Module
                val settingsDefinitions = DeletionDefinitions(2)
                val kind7 = Kind.Factory
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val settingsDefinition = BeanDefinition(rootQualifier, SignInCredentialManager::class, null, settingsDefinitions, kind7)
                bind5.indexPrimaryType(FactoryInstanceFactory(settingsDefinition))
                val resourcesDefinitions = DeletionDefinitions(3)
                // StringResources is the only definition in this branch that passes a qualifier at
                // construction; all others pass null.
                val resourcesQualifier = OperationRegistry.resourcesQualifier
                val resourcesDefinition = BeanDefinition(rootQualifier, StringResources::class, resourcesQualifier, resourcesDefinitions, kind7)
                bind5.indexPrimaryType(FactoryInstanceFactory(resourcesDefinition))
                val authServiceDefinitions = DeletionDefinitions(4)
                val kind8 = Kind.Singleton
                val authServiceDefinition = BeanDefinition(rootQualifier, GoogleAuthService::class, null, authServiceDefinitions, kind8)
                bind5.indexPrimaryType(SingleInstanceFactory(authServiceDefinition))
                // Index 14 selects the branch below that adds InfoRowModel and ModuleEntryType to
                // the UiUnit definition; index 15 sets the authenticator qualifier and adds
                // Authenticator.
                val moduleConfigurator = ModuleConfigurator(14)
                val unitDefinitions = ServiceDefinitions(11)
                val unitDefinition = BeanDefinition(rootQualifier, UiUnit::class, null, unitDefinitions, kind8)
                val beanDefinitionRegisterSingle = ModuleRegistrations.registerSingle(unitDefinition, bind5)
                DefinitionFactory.bind(koinDefinitionOf(bind5, beanDefinitionRegisterSingle), moduleConfigurator)
                val moduleConfigurator2 = ModuleConfigurator(15)
                val authenticatorDefinitions = ServiceDefinitions(9)
                val authenticatorDefinition = BeanDefinition(rootQualifier, GoogleAuthenticator::class, null, authenticatorDefinitions, kind7)
                // GoogleAuthenticator and GoogleIdVerifier go through ModuleRegistrations.registerFactory, not
                // ModuleRegistrations.registerSingle like the singletons.
                val beanDefinitionBuildWith = ModuleRegistrations.registerFactory(authenticatorDefinition, bind5)
                DefinitionFactory.bind(koinDefinitionOf(bind5, beanDefinitionBuildWith), moduleConfigurator2)
                val verifierDefinitions = ServiceDefinitions(10)
                val verifierDefinition = BeanDefinition(rootQualifier, GoogleIdVerifier::class, null, verifierDefinitions, kind7)
                val registration5 = ModuleRegistrations.registerFactory(verifierDefinition, bind5)
                // GoogleIdVerifier is additionally bound to TokenVerifier and gets a mapping key,
                // built the same way as in case 1.
                val boundType5 = TokenVerifier::class
                val beanDefinition8 = registration5.beanDefinition
                beanDefinition8.anySecondaryTypes = CollectionCalls.plus(beanDefinition8.anySecondaryTypes as Collection<*>, boundType5)
                val qualifierC6 = beanDefinition8.qualifier
                val stringBuilder6 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType5, stringBuilder6, ':')
                stringBuilder6.append(if (qualifierC6 != null) qualifierC6.value else s).append(':')
                val strMappingKey6 = ModuleRegistrations.finishIndexKey(stringBuilder6, beanDefinition8.scopeQualifier, "mapping")
                bind5.anyMappings.put(strMappingKey6, registration5)
                return Unit
            }
            14 -> {
                val factory = arg as AnyBeanDefinition
                val secondaryTypes = CollectionCalls.plus(factory.anySecondaryTypes as Collection<*>, InfoRowModel::class)
                factory.anySecondaryTypes = secondaryTypes
                // anySecondaryTypes is extended twice, first with InfoRowModel and then with ModuleEntryType, each
                // call taking the previous result.
                factory.anySecondaryTypes = CollectionCalls.plus(secondaryTypes, ModuleEntryType::class)
                return Unit
            }
            15 -> {
                val factory2 = arg as AnyBeanDefinition
                // The qualifier is set here rather than at construction, because case 13 builds
                // the GoogleAuthenticator definition with a null qualifier.
                factory2.qualifier = OperationRegistry.authenticatorQualifier
                factory2.anySecondaryTypes = CollectionCalls.plus(factory2.anySecondaryTypes as Collection<*>, Authenticator::class)
                return Unit
            }
            16 -> {
                val jsonBuilder3 = arg as kotlinx.serialization.json.JsonBuilder
                jsonBuilder3.ignoreUnknownKeys = true
                jsonBuilder3.encodeDefaults = true
                jsonBuilder3.isLenient = true
                return Unit
            }
            17 -> {
                val buildClassSerialDescriptor = arg as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                val defaultsfactory = DefaultsFactory(11)
                // Adds five entries named after the JSON element kinds, each backed by its own
                // DefaultsFactory, indices 11 to 15; the call order is the order the entries are
                // added.
                buildClassSerialDescriptor.element("JsonPrimitive", kotlinx.serialization.json.DeferredSerialDescriptor(defaultsfactory))
                val defaultsfactory2 = DefaultsFactory(12)
                buildClassSerialDescriptor.element("JsonNull", kotlinx.serialization.json.DeferredSerialDescriptor(defaultsfactory2))
                val defaultsfactory3 = DefaultsFactory(13)
                buildClassSerialDescriptor.element("JsonLiteral", kotlinx.serialization.json.DeferredSerialDescriptor(defaultsfactory3))
                val defaultsfactory4 = DefaultsFactory(14)
                buildClassSerialDescriptor.element("JsonObject", kotlinx.serialization.json.DeferredSerialDescriptor(defaultsfactory4))
                val defaultsfactory5 = DefaultsFactory(15)
                buildClassSerialDescriptor.element("JsonArray", kotlinx.serialization.json.DeferredSerialDescriptor(defaultsfactory5))
                return Unit
            }
            else -> {
                val field = arg as Map.Entry<*, *>
                val str = field.key as String
                val fields = field.value as kotlinx.serialization.json.JsonElement
                val sb = StringBuilder()
                // The key goes through kotlinx.serialization.json.StringOpsCalls.printQuoted, followed by ':' and the value's string form. A
                // key that is not a String, or a value that is not kotlinx.serialization.json.JsonElement, throws on the cast.
                kotlinx.serialization.json.StringOpsCalls.printQuoted(sb, str)
                return sb.append(':').append(fields).toString()
            }
        }
    }
}
