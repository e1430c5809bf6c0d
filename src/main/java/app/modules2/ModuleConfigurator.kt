package app.modules2

import K8.l_2
import app.account.SessionSource
import app.auth.Authenticator
import app.auth.IdVerifier
import app.batteryinfo.BatteryInfoProvider
import app.batteryinfo.BatteryInfoSource
import app.common.CommonHelpers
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
import app.filedeletion.ServiceModules
import app.settings.ModuleSettingsJson
import app.theme.DefaultsFactory
import app.input.HorizontalDivider
import kotlin.jvm.internal.k_2
import app.filemanager.ChildBinding
import ba.a
import ba.c
import ba.f
import ea.a
import ga.a
import ga.c
import v9.a
import y9.a
import y9.c
import y9.d
import y9.i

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
                val bind = arg as ga.a_2
                val batteryDefinitions = ServiceModules(3)
                val kind = ba.b_2.Singleton
                val rootQualifier = ka.a_2.c
                val beanDefinition = ba.a_2(rootQualifier, BatteryInfoProvider::class, null, batteryDefinitions, kind)
                val registration = k_2.g(beanDefinition, bind)
                val kClass = BatteryInfoSource::class
                val beanDefinition2 = registration.a
                // f is read as a collection and replaced by the result that includes
                // BatteryInfoSource; the mapping key below is built from the same class, so the
                // two must change together.
                beanDefinition2.f = l_2.E0(beanDefinition2.f as Collection<*>, kClass)
                val qualifierC = beanDefinition2.c
                // index the registration under its additional bound type
                val stringBuilder = StringBuilder()
                // Key parts in order: bound type, ':', qualifier c's a (or s when c is null), ':',
                // then what k_2.k adds from beanDefinition2.a and "mapping".
                k_2.w(kClass, stringBuilder, ':')
                stringBuilder.append(if (qualifierC != null) qualifierC.a else s).append(':')
                val strMappingKey = k_2.k(stringBuilder, beanDefinition2.a, "mapping")
                bind.c.put(strMappingKey, registration)
                return Unit
            }
            2 -> {
                val json = arg as y9.h
                // Only i is set here; case 16 sets c, a and d on the same builder type.
                json.i = true
                return Unit
            }
            3 -> {
                val it2 = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                androidx.compose.ui.semantics.SemanticsCalls.heading(it2)
                return Unit
            }
            4 -> {
                val bind2 = arg as ga.a_2
                val servicemodules = ServiceModules(4)
                val kind2 = ba.b_2.Singleton
                val rootQualifier = ka.a_2.c
                val managerDefinition = ba.a_2(rootQualifier, ManagerRegistry::class, null, servicemodules, kind2)
                val registration2 = k_2.g(managerDefinition, bind2)
                val boundType = PermissionChecker::class
                val beanDefinition3 = registration2.a
                // Same pattern as case 1: ManagerRegistry gets PermissionChecker as an additional
                // bound type and a mapping key built from it.
                beanDefinition3.f = l_2.E0(beanDefinition3.f as Collection<*>, boundType)
                val qualifierC2 = beanDefinition3.c
                val stringBuilder2 = StringBuilder()
                k_2.w(boundType, stringBuilder2, ':')
                stringBuilder2.append(if (qualifierC2 != null) qualifierC2.a else s).append(':')
                val strMappingKey2 = k_2.k(stringBuilder2, beanDefinition3.a, "mapping")
                bind2.c.put(strMappingKey2, registration2)
                return Unit
            }
            5 -> {
                val bind3 = arg as ga.a_2
                val servicemodules2 = ServiceModules(5)
                val kind3 = ba.b_2.Factory
                val rootQualifier = ka.a_2.c
                // FileDeleter is registered as a Factory, while DefaultComponentFactory below is a
                // Singleton bound additionally to ComponentFactory.
                val beanDefinition4 = ba.a_2(rootQualifier, FileDeleter::class, null, servicemodules2, kind3)
                bind3.a(ea.a_2(beanDefinition4))
                val deletionDefinitions = DeletionDefinitions(0)
                val kind4 = ba.b_2.Singleton
                val componentDefinition = ba.a_2(rootQualifier, DefaultComponentFactory::class, null, deletionDefinitions, kind4)
                val registrationSingle = k_2.g(componentDefinition, bind3)
                val boundType2 = ComponentFactory::class
                val beanDefinition5 = registrationSingle.a
                beanDefinition5.f = l_2.E0(beanDefinition5.f as Collection<*>, boundType2)
                val qualifierC3 = beanDefinition5.c
                val stringBuilder3 = StringBuilder()
                k_2.w(boundType2, stringBuilder3, ':')
                stringBuilder3.append(if (qualifierC3 != null) qualifierC3.a else s).append(':')
                val strMappingKey3 = k_2.k(stringBuilder3, beanDefinition5.a, "mapping")
                bind3.c.put(strMappingKey3, registrationSingle)
                return Unit
            }
            6 -> {
                val sessionsource = arg as SessionSource
                return Unit
            }
            7 -> {
                val bind4 = arg as ga.a_2
                // The file-deletion module is registered into bind4 before this branch's own
                // definitions.
                HorizontalDivider.register(bind4, FileDeletionModule.module)
                val inputDefinitions = ServiceModules(6)
                val kind5 = ba.b_2.Factory
                val rootQualifier = ka.a_2.c
                val inputDefinition = ba.a_2(rootQualifier, InputModule::class, null, inputDefinitions, kind5)
                bind4.a(ea.a_2(inputDefinition))
                val servicemodules4 = ServiceModules(7)
                val kind6 = ba.b_2.Singleton
                val bindingDefinition = ba.a_2(rootQualifier, ComponentBinding::class, null, servicemodules4, kind6)
                val registration3 = k_2.g(bindingDefinition, bind4)
                val boundType3 = ChildBinding::class
                val beanDefinition6 = registration3.a
                beanDefinition6.f = l_2.E0(beanDefinition6.f as Collection<*>, boundType3)
                val qualifierC4 = beanDefinition6.c
                val stringBuilder4 = StringBuilder()
                k_2.w(boundType3, stringBuilder4, ':')
                stringBuilder4.append(if (qualifierC4 != null) qualifierC4.a else "").append(':')
                val strMappingKey4 = k_2.k(stringBuilder4, beanDefinition6.a, "mapping")
                // One map receives the mapping keys for both ChildBinding and
                // FileManagerDispatcher.
                val registry = bind4.c
                registry.put(strMappingKey4, registration3)
                val controllerDefinitions = DeletionDefinitions(1)
                val controllerDefinition = ba.a_2(rootQualifier, FileManagerController::class, null, controllerDefinitions, kind6)
                val registration4 = k_2.g(controllerDefinition, bind4)
                val boundType4 = FileManagerDispatcher::class
                val beanDefinition7 = registration4.a
                beanDefinition7.f = l_2.E0(beanDefinition7.f as Collection<*>, boundType4)
                val qualifierC5 = beanDefinition7.c
                val stringBuilder5 = StringBuilder()
                k_2.w(boundType4, stringBuilder5, ':')
                val strMappingKey5 = stringBuilder5.append(if (qualifierC5 != null) qualifierC5.a else s).append(':').append(beanDefinition7.a).toString()
                registry.put(strMappingKey5, registration4)
                val listenerDefinitions = ServiceModules(8)
                val listenerDefinition = ba.a_2(rootQualifier, FileManagerListener::class, null, listenerDefinitions, kind6)
                bind4.a(ea.d_2(listenerDefinition))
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
                val bind5 = arg as ga.a_2
                val settingsDefinitions = DeletionDefinitions(2)
                val kind7 = ba.b_2.Factory
                val rootQualifier = ka.a_2.c
                val settingsDefinition = ba.a_2(rootQualifier, ModuleSettingsJson::class, null, settingsDefinitions, kind7)
                bind5.a(ea.a_2(settingsDefinition))
                val resourcesDefinitions = DeletionDefinitions(3)
                // StringResources is the only definition in this branch that passes a qualifier at
                // construction; all others pass null.
                val resourcesQualifier = OperationRegistry.resourcesQualifier
                val resourcesDefinition = ba.a_2(rootQualifier, StringResources::class, resourcesQualifier, resourcesDefinitions, kind7)
                bind5.a(ea.a_2(resourcesDefinition))
                val authServiceDefinitions = DeletionDefinitions(4)
                val kind8 = ba.b_2.Singleton
                val authServiceDefinition = ba.a_2(rootQualifier, GoogleAuthService::class, null, authServiceDefinitions, kind8)
                bind5.a(ea.d_2(authServiceDefinition))
                // Index 14 selects the branch below that adds InfoRowModel and ModuleEntryType to
                // the UiUnit definition; index 15 sets the authenticator qualifier and adds
                // Authenticator.
                val moduleConfigurator = ModuleConfigurator(14)
                val unitDefinitions = ServiceModules(11)
                val unitDefinition = ba.a_2(rootQualifier, UiUnit::class, null, unitDefinitions, kind8)
                val beanDefinitionRegisterSingle = k_2.g(unitDefinition, bind5)
                DefinitionFactory.bind(ba.c_2(bind5, beanDefinitionRegisterSingle), moduleConfigurator)
                val moduleConfigurator2 = ModuleConfigurator(15)
                val authenticatorDefinitions = ServiceModules(9)
                val authenticatorDefinition = ba.a_2(rootQualifier, GoogleAuthenticator::class, null, authenticatorDefinitions, kind7)
                // GoogleAuthenticator and GoogleIdVerifier go through CommonHelpers.buildWith, not
                // k_2.g like the singletons.
                val beanDefinitionBuildWith = CommonHelpers.buildWith(authenticatorDefinition, bind5)
                DefinitionFactory.bind(ba.c_2(bind5, beanDefinitionBuildWith), moduleConfigurator2)
                val verifierDefinitions = ServiceModules(10)
                val verifierDefinition = ba.a_2(rootQualifier, GoogleIdVerifier::class, null, verifierDefinitions, kind7)
                val registration5 = CommonHelpers.buildWith(verifierDefinition, bind5)
                // GoogleIdVerifier is additionally bound to IdVerifier and gets a mapping key,
                // built the same way as in case 1.
                val boundType5 = IdVerifier::class
                val beanDefinition8 = registration5.a
                beanDefinition8.f = l_2.E0(beanDefinition8.f as Collection<*>, boundType5)
                val qualifierC6 = beanDefinition8.c
                val stringBuilder6 = StringBuilder()
                k_2.w(boundType5, stringBuilder6, ':')
                stringBuilder6.append(if (qualifierC6 != null) qualifierC6.a else s).append(':')
                val strMappingKey6 = k_2.k(stringBuilder6, beanDefinition8.a, "mapping")
                bind5.c.put(strMappingKey6, registration5)
                return Unit
            }
            14 -> {
                val factory = arg as ba.a_2
                val secondaryTypes = l_2.E0(factory.f as Collection<*>, InfoRowModel::class)
                factory.f = secondaryTypes
                // f is extended twice, first with InfoRowModel and then with ModuleEntryType, each
                // call taking the previous result.
                factory.f = l_2.E0(secondaryTypes, ModuleEntryType::class)
                return Unit
            }
            15 -> {
                val factory2 = arg as ba.a_2
                // The qualifier is set here rather than at construction, because case 13 builds
                // the GoogleAuthenticator definition with a null qualifier.
                factory2.c = OperationRegistry.authenticatorQualifier
                factory2.f = l_2.E0(factory2.f as Collection<*>, Authenticator::class)
                return Unit
            }
            16 -> {
                val jsonBuilder3 = arg as y9.h
                jsonBuilder3.c = true
                jsonBuilder3.a = true
                jsonBuilder3.d = true
                return Unit
            }
            17 -> {
                val buildClassSerialDescriptor = arg as v9.a_2
                val defaultsfactory = DefaultsFactory(11)
                // Adds five entries named after the JSON element kinds, each backed by its own
                // DefaultsFactory, indices 11 to 15; the call order is the order the entries are
                // added.
                buildClassSerialDescriptor.a("JsonPrimitive", y9.p_2(defaultsfactory))
                val defaultsfactory2 = DefaultsFactory(12)
                buildClassSerialDescriptor.a("JsonNull", y9.p_2(defaultsfactory2))
                val defaultsfactory3 = DefaultsFactory(13)
                buildClassSerialDescriptor.a("JsonLiteral", y9.p_2(defaultsfactory3))
                val defaultsfactory4 = DefaultsFactory(14)
                buildClassSerialDescriptor.a("JsonObject", y9.p_2(defaultsfactory4))
                val defaultsfactory5 = DefaultsFactory(15)
                buildClassSerialDescriptor.a("JsonArray", y9.p_2(defaultsfactory5))
                return Unit
            }
            else -> {
                val field = arg as Map.Entry<*, *>
                val str = field.key as String
                val fields = field.value as y9.m_2
                val sb = StringBuilder()
                // The key goes through z9.D_2.a, followed by ':' and the value's string form. A
                // key that is not a String, or a value that is not y9.m_2, throws on the cast.
                z9.D_2.a(sb, str)
                return sb.append(':').append(fields).toString()
            }
        }
    }
}
