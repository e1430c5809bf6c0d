/*
 * Applies one of many unrelated actions to a single argument, chosen by the integer caseIndex held
 * by a ModuleConfigurator function object. The actions are Koin module setup, options on a bean
 * definition, JSON builder flags, a JSON element descriptor, Compose semantics, small Int and
 * Boolean conversions, and formatting a map entry as a JSON member. Each case casts the argument
 * to the type it expects, so a caller passing anything else gets a ClassCastException. The module
 * cases build BeanDefinitions in the root scope and register them. When a definition gets an extra
 * bound type, the case both extends anySecondaryTypes and puts a mapping key into
 * module.anyMappings. Case 13 creates instances with indexes 14 and 15 and passes them to
 * DefinitionFactory.bind together with the registered SessionStore and GoogleAuthenticator
 * definitions.
 */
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
import app.filemanager.FileManagerDependencies
import app.filemanager.ComponentDependencies
import app.filemanager.DuplicatesListSettings
import auth.google.GoogleAuthService
import google.auth.GoogleAuthenticator
import google.auth.GoogleIdVerifier
import app.inject.DefinitionFactory
import app.filemanager.DuplicatesFinder
import app.manager.ManagerRegistry
import app.requirement.RequirementEvaluator
import app.modules.AuthService
import app.operation.OperationRegistry
import session.SessionStore
import retrofit2.Retrofit
import app.filedeletion.ServiceDefinitions
import androidx.credentials.CredentialManager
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
     * Returns Unit for every configuring case. Cases 9 to 12 and the else branch return a value
     * derived from the argument, so only callers using those indexes read the result.
     */
    override fun invoke(arg: Any?): Any? {
        // Every branch returns, so there is no fall-through. Any index outside 0 to 17, negatives
        // included, lands in the else branch, which expects a Map.Entry.
        when (this.caseIndex) {
            0 -> {
                // The cast throws unless the argument is a SemanticsPropertyReceiver.
                val receiver = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                androidx.compose.ui.semantics.SemanticsCalls.role(receiver, 0)
                return Unit
            }
            1 -> {
                val module = arg as Module
                // ServiceDefinitions(3) is passed in the definition position of BeanDefinition.
                // Within this file each ServiceDefinitions index from 3 to 11 is used exactly
                // once, each with a different type.
                val batteryDefinitions = ServiceDefinitions(3)
                val kind = Kind.Singleton
                // rootScopeQualifier is read once per branch and reused, so all definitions
                // created in a branch share the root scope.
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                // Built with a null qualifier, so the mapping key below gets an empty qualifier
                // segment.
                val beanDefinition = BeanDefinition(rootQualifier, BatteryInfoProvider::class, null, batteryDefinitions, kind)
                // registerSingle returns the registration whose beanDefinition is extended next.
                // That same object is later stored under the secondary-type key, so the primary
                // type and the bound type both lead to one registration.
                val registration = ModuleRegistrations.registerSingle(beanDefinition, module)
                val kClass = BatteryInfoSource::class
                val beanDefinition2 = registration.beanDefinition
                // anySecondaryTypes is read as a collection and replaced by the result that includes
                // BatteryInfoSource; the mapping key below is built from the same class, so the
                // two must change together.
                beanDefinition2.anySecondaryTypes = CollectionCalls.plus(beanDefinition2.anySecondaryTypes as Collection<*>, kClass)
                val qualifier = beanDefinition2.qualifier
                // index the registration under its additional bound type
                val stringBuilder = StringBuilder()
                // Key parts in order: bound type, ':', the qualifier's value (or an empty string when it is null), ':',
                // then what ModuleRegistrations.finishIndexKey adds from beanDefinition2.scopeQualifier and "mapping".
                ModuleRegistrations.appendFullName(kClass, stringBuilder, ':')
                // With a null qualifier, only ':' is appended after whatever appendFullName wrote,
                // which leaves an empty field between the separators.
                stringBuilder.append(if (qualifier != null) qualifier.value else "").append(':')
                val mappingKey = ModuleRegistrations.finishIndexKey(stringBuilder, beanDefinition2.scopeQualifier, "mapping")
                // Stores the registration returned by registerSingle under the key built from
                // BatteryInfoSource.
                module.anyMappings.put(mappingKey, registration)
                return Unit
            }
            2 -> {
                val builder = arg as kotlinx.serialization.json.JsonBuilder
                // Only useArrayPolymorphism is set here; case 16 sets three other flags on the same builder type.
                builder.useArrayPolymorphism = true
                return Unit
            }
            3 -> {
                val receiver = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Marks the receiver's node as a heading in Compose semantics. The cast throws for
                // any other argument type.
                androidx.compose.ui.semantics.SemanticsCalls.heading(receiver)
                return Unit
            }
            4 -> {
                val module = arg as Module
                // ServiceDefinitions(4) is the definition passed for ManagerRegistry.
                val managerDefinitions = ServiceDefinitions(4)
                val kind = Kind.Singleton
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val managerDefinition = BeanDefinition(rootQualifier, ManagerRegistry::class, null, managerDefinitions, kind)
                // The registration is kept because both the secondary type and the mapping entry
                // are attached to its beanDefinition and to it.
                val registration2 = ModuleRegistrations.registerSingle(managerDefinition, module)
                val boundType = RequirementEvaluator::class
                val beanDefinition3 = registration2.beanDefinition
                // Same pattern as case 1: ManagerRegistry gets RequirementEvaluator as an additional
                // bound type and a mapping key built from it.
                beanDefinition3.anySecondaryTypes = CollectionCalls.plus(beanDefinition3.anySecondaryTypes as Collection<*>, boundType)
                val qualifier2 = beanDefinition3.qualifier
                val stringBuilder2 = StringBuilder()
                // The key is built from RequirementEvaluator, not from ManagerRegistry, so a
                // lookup by the evaluator type finds this registration.
                ModuleRegistrations.appendFullName(boundType, stringBuilder2, ':')
                stringBuilder2.append(if (qualifier2 != null) qualifier2.value else "").append(':')
                val mappingKey2 = ModuleRegistrations.finishIndexKey(stringBuilder2, beanDefinition3.scopeQualifier, "mapping")
                module.anyMappings.put(mappingKey2, registration2)
                return Unit
            }
            5 -> {
                val module = arg as Module
                val deleterDefinitions = ServiceDefinitions(5)
                // FileDeleter is a factory registered only through indexPrimaryType, so it gets no
                // secondary types and no mapping key.
                val kind = Kind.Factory
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val beanDefinition4 = BeanDefinition(rootQualifier, FileDeleter::class, null, deleterDefinitions, kind)
                // Throughout this file, FactoryInstanceFactory wraps only definitions of
                // Kind.Factory and SingleInstanceFactory wraps only Kind.Singleton, so the wrapper
                // and the kind always match.
                module.indexPrimaryType(FactoryInstanceFactory(beanDefinition4))
                // DeletionDefinitions(0) is the definition passed for DefaultComponentFactory.
                // This file uses DeletionDefinitions indexes 0 to 4, once each.
                val deletionDefinitions = DeletionDefinitions(0)
                val singletonKind = Kind.Singleton
                val componentDefinition = BeanDefinition(rootQualifier, DefaultComponentFactory::class, null, deletionDefinitions, singletonKind)
                val registrationSingle = ModuleRegistrations.registerSingle(componentDefinition, module)
                val boundType2 = ComponentFactory::class
                val beanDefinition5 = registrationSingle.beanDefinition
                // ComponentFactory is added as a secondary type of DefaultComponentFactory,
                // following the same steps as case 1.
                beanDefinition5.anySecondaryTypes = CollectionCalls.plus(beanDefinition5.anySecondaryTypes as Collection<*>, boundType2)
                val qualifier3 = beanDefinition5.qualifier
                val stringBuilder3 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType2, stringBuilder3, ':')
                stringBuilder3.append(if (qualifier3 != null) qualifier3.value else "").append(':')
                val mappingKey3 = ModuleRegistrations.finishIndexKey(stringBuilder3, beanDefinition5.scopeQualifier, "mapping")
                module.anyMappings.put(mappingKey3, registrationSingle)
                return Unit
            }
            6 -> {
                // Only casts the argument. A value that is not a SessionSource throws; otherwise
                // nothing changes and Unit is returned.
                val sessionSource = arg as SessionSource
                return Unit
            }
            7 -> {
                val module = arg as Module
                // The file-deletion module is registered into the module before this branch's own
                // definitions.
                ModuleIncludes.includes(module, FileDeletionModule.module)
                // ServiceDefinitions(6) is the definition passed for DuplicatesFinder, which,
                // unlike the two singletons that follow, has no extra bound type.
                val finderDefinitions = ServiceDefinitions(6)
                val kind = Kind.Factory
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val finderDefinition = BeanDefinition(rootQualifier, DuplicatesFinder::class, null, finderDefinitions, kind)
                module.indexPrimaryType(FactoryInstanceFactory(finderDefinition))
                val bindingDefinitions = ServiceDefinitions(7)
                val singletonKind = Kind.Singleton
                // singletonKind is shared by ComponentBinding, FileManagerDependencies and
                // DuplicatesListSettings.
                val bindingDefinition = BeanDefinition(rootQualifier, ComponentBinding::class, null, bindingDefinitions, singletonKind)
                // ComponentBinding gets ChildBinding as its extra bound type, using the key steps
                // from case 1.
                val registration3 = ModuleRegistrations.registerSingle(bindingDefinition, module)
                val boundType3 = ChildBinding::class
                val beanDefinition6 = registration3.beanDefinition
                beanDefinition6.anySecondaryTypes = CollectionCalls.plus(beanDefinition6.anySecondaryTypes as Collection<*>, boundType3)
                val qualifier4 = beanDefinition6.qualifier
                val stringBuilder4 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType3, stringBuilder4, ':')
                stringBuilder4.append(if (qualifier4 != null) qualifier4.value else "").append(':')
                val mappingKey4 = ModuleRegistrations.finishIndexKey(stringBuilder4, beanDefinition6.scopeQualifier, "mapping")
                // One map receives the mapping keys for both ChildBinding and
                // ComponentDependencies.
                val registry = module.anyMappings
                registry.put(mappingKey4, registration3)
                val dependenciesDefinitions = DeletionDefinitions(1)
                val dependenciesDefinition = BeanDefinition(rootQualifier, FileManagerDependencies::class, null, dependenciesDefinitions, singletonKind)
                // FileManagerDependencies is registered as a singleton with DeletionDefinitions(1)
                // and then bound to ComponentDependencies.
                val registration4 = ModuleRegistrations.registerSingle(dependenciesDefinition, module)
                val boundType4 = ComponentDependencies::class
                val beanDefinition7 = registration4.beanDefinition
                beanDefinition7.anySecondaryTypes = CollectionCalls.plus(beanDefinition7.anySecondaryTypes as Collection<*>, boundType4)
                val qualifier5 = beanDefinition7.qualifier
                val stringBuilder5 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType4, stringBuilder5, ':')
                val mappingKey5 = stringBuilder5.append(if (qualifier5 != null) qualifier5.value else "").append(':').append(beanDefinition7.scopeQualifier).toString()
                registry.put(mappingKey5, registration4)
                val settingsDefinitions = ServiceDefinitions(8)
                val settingsDefinition = BeanDefinition(rootQualifier, DuplicatesListSettings::class, null, settingsDefinitions, singletonKind)
                // DuplicatesListSettings is indexed directly through SingleInstanceFactory without
                // registerSingle, so no registration object is kept and no binding is added.
                module.indexPrimaryType(SingleInstanceFactory(settingsDefinition))
                return Unit
            }
            8 -> {
                // The cast is evaluated only as a check: a non-Int argument throws, and an Int is
                // discarded.
                arg as Int
                return Unit
            }
            9 -> {
                // Returns the argument unchanged but checked as an Int. For example, 7 returns 7,
                // while a Long throws.
                return arg as Int
            }
            10 -> {
                // Works like case 9, but for Boolean: true returns true and a String throws.
                return arg as Boolean
            }
            11 -> {
                val value = arg as Int
                // Negates the value, so -5 gives 5. Int.MIN_VALUE wraps and comes back as
                // Int.MIN_VALUE.
                return -value
            }
            12 -> {
                val value = arg as Int
                // Same negation as case 11, so indexes 11 and 12 give equal results for equal
                // input.
                return -value
            }
            13 -> {
                val module = arg as Module
                // CredentialManager is a factory definition built from DeletionDefinitions(2).
                val credentialManagerDefinitions = DeletionDefinitions(2)
                val factoryKind = Kind.Factory
                val rootQualifier = ScopeRegistryInternals.rootScopeQualifier
                val credentialManagerDefinition = BeanDefinition(rootQualifier, CredentialManager::class, null, credentialManagerDefinitions, factoryKind)
                module.indexPrimaryType(FactoryInstanceFactory(credentialManagerDefinition))
                val retrofitDefinitions = DeletionDefinitions(3)
                // Retrofit is the only definition in this branch that passes a qualifier at
                // construction; all others pass null.
                val resourcesQualifier = OperationRegistry.resourcesQualifier
                val retrofitDefinition = BeanDefinition(rootQualifier, Retrofit::class, resourcesQualifier, retrofitDefinitions, factoryKind)
                module.indexPrimaryType(FactoryInstanceFactory(retrofitDefinition))
                val authServiceDefinitions = DeletionDefinitions(4)
                val singletonKind = Kind.Singleton
                val authServiceDefinition = BeanDefinition(rootQualifier, GoogleAuthService::class, null, authServiceDefinitions, singletonKind)
                // GoogleAuthService is a root-scope singleton indexed directly, with no extra
                // bound types.
                module.indexPrimaryType(SingleInstanceFactory(authServiceDefinition))
                // Index 14 selects the branch below that adds SessionSource and AuthService to
                // the SessionStore definition; index 15 sets the authenticator qualifier and adds
                // Authenticator.
                val sessionStoreOptions = ModuleConfigurator(14)
                val sessionStoreDefinitions = ServiceDefinitions(11)
                val sessionStoreDefinition = BeanDefinition(rootQualifier, SessionStore::class, null, sessionStoreDefinitions, singletonKind)
                // SessionStore is registered first and only then wrapped with koinDefinitionOf. It
                // is passed to DefinitionFactory.bind together with the case-14 instance.
                val sessionStoreRegistration = ModuleRegistrations.registerSingle(sessionStoreDefinition, module)
                DefinitionFactory.bind(koinDefinitionOf(module, sessionStoreRegistration), sessionStoreOptions)
                // The case-15 instance goes with GoogleAuthenticator. That definition is
                // constructed with a null qualifier, and case 15 is the code that assigns
                // authenticatorQualifier.
                val authenticatorOptions = ModuleConfigurator(15)
                val authenticatorDefinitions = ServiceDefinitions(9)
                val authenticatorDefinition = BeanDefinition(rootQualifier, GoogleAuthenticator::class, null, authenticatorDefinitions, factoryKind)
                // GoogleAuthenticator and GoogleIdVerifier go through ModuleRegistrations.registerFactory, not
                // ModuleRegistrations.registerSingle like the singletons.
                val authenticatorRegistration = ModuleRegistrations.registerFactory(authenticatorDefinition, module)
                // The authenticator registration is wrapped with koinDefinitionOf exactly as
                // SessionStore's is; only the option index differs.
                DefinitionFactory.bind(koinDefinitionOf(module, authenticatorRegistration), authenticatorOptions)
                val verifierDefinitions = ServiceDefinitions(10)
                val verifierDefinition = BeanDefinition(rootQualifier, GoogleIdVerifier::class, null, verifierDefinitions, factoryKind)
                val registration5 = ModuleRegistrations.registerFactory(verifierDefinition, module)
                // GoogleIdVerifier is additionally bound to TokenVerifier and gets a mapping key,
                // built the same way as in case 1.
                val boundType5 = TokenVerifier::class
                val beanDefinition8 = registration5.beanDefinition
                // The mapping key below reads qualifier6 from the verifier's own definition. That
                // definition was constructed with null, so the qualifier segment stays empty
                // unless the qualifier is changed before this line.
                beanDefinition8.anySecondaryTypes = CollectionCalls.plus(beanDefinition8.anySecondaryTypes as Collection<*>, boundType5)
                val qualifier6 = beanDefinition8.qualifier
                val stringBuilder6 = StringBuilder()
                ModuleRegistrations.appendFullName(boundType5, stringBuilder6, ':')
                stringBuilder6.append(if (qualifier6 != null) qualifier6.value else "").append(':')
                val mappingKey6 = ModuleRegistrations.finishIndexKey(stringBuilder6, beanDefinition8.scopeQualifier, "mapping")
                // The TokenVerifier key points at the factory registration, whereas the keys in
                // cases 1, 4 and 5 point at singleton registrations.
                module.anyMappings.put(mappingKey6, registration5)
                return Unit
            }
            14 -> {
                // Case 13 passes this index to DefinitionFactory.bind with the SessionStore
                // registration. The cast throws for anything that is not an AnyBeanDefinition.
                val definition = arg as AnyBeanDefinition
                val secondaryTypes = CollectionCalls.plus(definition.anySecondaryTypes as Collection<*>, SessionSource::class)
                definition.anySecondaryTypes = secondaryTypes
                // anySecondaryTypes is extended twice, first with SessionSource and then with AuthService, each
                // call taking the previous result.
                definition.anySecondaryTypes = CollectionCalls.plus(secondaryTypes, AuthService::class)
                return Unit
            }
            15 -> {
                val definition = arg as AnyBeanDefinition
                // The qualifier is replaced, not combined: any qualifier already on the definition
                // is overwritten with authenticatorQualifier.
                definition.qualifier = OperationRegistry.authenticatorQualifier
                definition.anySecondaryTypes = CollectionCalls.plus(definition.anySecondaryTypes as Collection<*>, Authenticator::class)
                return Unit
            }
            16 -> {
                val builder = arg as kotlinx.serialization.json.JsonBuilder
                // With ignoreUnknownKeys, decoding skips input properties the target class lacks.
                // encodeDefaults writes properties even when they equal their defaults. isLenient
                // accepts unquoted keys and string values.
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.isLenient = true
                return Unit
            }
            17 -> {
                val descriptorBuilder = arg as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // Each element wraps its DefaultsFactory in a DeferredSerialDescriptor, so that
                // element's descriptor is only built when it is first needed.
                val primitiveFactory = DefaultsFactory(11)
                // Elements are added in a fixed order, so JsonPrimitive through JsonArray get
                // element indexes 0 to 4. Inserting one in the middle shifts the indexes of the
                // later elements.
                descriptorBuilder.element("JsonPrimitive", kotlinx.serialization.json.DeferredSerialDescriptor(primitiveFactory))
                val nullFactory = DefaultsFactory(12)
                descriptorBuilder.element("JsonNull", kotlinx.serialization.json.DeferredSerialDescriptor(nullFactory))
                val literalFactory = DefaultsFactory(13)
                descriptorBuilder.element("JsonLiteral", kotlinx.serialization.json.DeferredSerialDescriptor(literalFactory))
                val objectFactory = DefaultsFactory(14)
                descriptorBuilder.element("JsonObject", kotlinx.serialization.json.DeferredSerialDescriptor(objectFactory))
                val arrayFactory = DefaultsFactory(15)
                descriptorBuilder.element("JsonArray", kotlinx.serialization.json.DeferredSerialDescriptor(arrayFactory))
                return Unit
            }
            else -> {
                // Expects one entry of a map whose keys are Strings and whose values are
                // JsonElements, such as an entry of a JsonObject.
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as kotlinx.serialization.json.JsonElement
                val builder = StringBuilder()
                // The key goes through kotlinx.serialization.json.StringOpsCalls.printQuoted, followed by ':' and the value's string form. A
                // key that is not a String, or a value that is not kotlinx.serialization.json.JsonElement, throws on the cast.
                kotlinx.serialization.json.StringOpsCalls.printQuoted(builder, key)
                // The value's toString supplies its JSON text, so a nested object is written in
                // full. For example, key a with a JsonPrimitive of 1 gives "a":1.
                return builder.append(':').append(value).toString()
            }
        }
    }
}
