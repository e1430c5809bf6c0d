/*
 * Builds, on each invoke, one value chosen by the integer type: a sealed-class serializer for a
 * navigation, state or progress hierarchy, an object serializer for one of their singleton
 * members, the Status serializer, the main thread's id, or null. Any type the when does not match,
 * including 5, 14 and 19, falls through to ThemeFactory.create(). Nothing is cached, so each call
 * constructs a new instance, and callers receive Any? and must cast to what their type number
 * yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import android.os.Looper
import app.batteryinfo.BatteryDetails
import app.batteryinfo.BatteryDetailsSerializer
import app.batteryinfo.BatteryInfoState
import app.deletefiles.DeleteFilesState
import app.deletefiles.Deleting
import app.deletefiles.DeletingSerializer
import app.deletefiles.Finished
import app.deletefiles.FinishedSerializer
import app.deletefiles.Idle
import app.preferences.InfoDialog
import app.preferences.PreferencesConfiguration
import app.preferences.Ready
import app.preferences.ReadySerializer
import app.preferences.Root
import app.preferences.SearchPreferences
import app.preferences.Subscription
import app.preferences.SubscriptionsState
import app.preferences.Support
import app.preferences.Unavailable
import app.preferences.UnavailableSerializer
import app.root.Onboarding
import app.root.RootConfiguration
import app.root.Tabs
import app.tabs.Main
import app.tabs.Placeholder
import app.tabs.Preferences
import app.tabs.TabsConfiguration
import app.theme.ThemeFactory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Lazily created serializers and values, chosen by [type]. */
class SerializerFactory(val type: Int) : () -> Any? {
    /**
     * Each branch returns directly, so only an unmatched type reaches the final line.
     */
    override fun invoke(): Any? {
        when (type) {
            // SealedClassSerializer pairs the subclass array with the serializer array by
            // position, so both must keep the same order and length; on decode it picks the
            // serializer whose serial name matches the one read, and the trailing empty array
            // passes no class annotations.
            0 -> return SealedClassSerializer(
                "com.mivetix.taskmanager.progress.Progress.Counter",
                ProgressCounter::class,
                arrayOf(Counter::class, DeterminateCounter::class, Indeterminate::class, None::class, StepCounter::class),
                arrayOf(
                    CounterSerializer,
                    DeterminateCounterSerializer,
                    ObjectSerializer("com.mivetix.taskmanager.progress.Progress.Counter.Indeterminate", Indeterminate, arrayOf()),
                    ObjectSerializer("com.mivetix.taskmanager.progress.Progress.Counter.None", None, arrayOf()),
                    StepCounterSerializer,
                ),
                arrayOf(),
            )
            // Uses the same serial name and instance as the Indeterminate entry of type 0, so
            // standalone and polymorphic encodings agree.
            1 -> return ObjectSerializer("com.mivetix.taskmanager.progress.Progress.Counter.Indeterminate", Indeterminate, arrayOf())
            2 -> return ObjectSerializer("com.mivetix.taskmanager.progress.Progress.Counter.None", None, arrayOf())
            // Asks the Status companion for its serializer instead of building one here.
            3 -> return Status.Companion.serializer()
            // Reads the id of the thread behind the main Looper; if that lookup throws, null is
            // returned instead of the exception.
            4 -> return try {
                Looper.getMainLooper().thread.id
            } catch (e: Exception) {
                null
            }
            // Five preferences configurations, each an object serialized by ObjectSerializer; the
            // serial name of the InfoDialog entry ends in Info rather than the class name, and the
            // library rejects two entries sharing a serial name.
            6 -> return SealedClassSerializer(
                "com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration",
                PreferencesConfiguration::class,
                arrayOf(InfoDialog::class, Root::class, SearchPreferences::class, Subscription::class, Support::class),
                arrayOf(
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Info", InfoDialog.INSTANCE, arrayOf()),
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Root", Root.INSTANCE, arrayOf()),
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.SearchPreferences", SearchPreferences.INSTANCE, arrayOf()),
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Subscription", Subscription.INSTANCE, arrayOf()),
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Support", Support.INSTANCE, arrayOf()),
                ),
                arrayOf(),
            )
            // Types 7 to 11 repeat the five object serializers of type 6, one each, with matching
            // serial names and instances.
            7 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Info", InfoDialog.INSTANCE, arrayOf())
            8 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Root", Root.INSTANCE, arrayOf())
            9 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.SearchPreferences", SearchPreferences.INSTANCE, arrayOf())
            10 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Subscription", Subscription.INSTANCE, arrayOf())
            11 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.PreferencesComponent.Configuration.Support", Support.INSTANCE, arrayOf())
            // Subscriptions state: Loading is an object, while Ready and Unavailable use their own
            // serializers, paired by position as in type 0.
            12 -> return SealedClassSerializer(
                "com.mivetix.domain.components.mainComponents.preferencesScreen.api.SubscriptionsComponent.State",
                SubscriptionsState::class,
                arrayOf(app.preferences.Loading::class, Ready::class, Unavailable::class),
                arrayOf(
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.SubscriptionsComponent.State.Loading", app.preferences.Loading.INSTANCE, arrayOf()),
                    ReadySerializer,
                    UnavailableSerializer,
                ),
                arrayOf(),
            )
            // Matches the Loading entry of type 12; it is app.preferences.Loading, not the battery
            // Loading used by types 24 and 25.
            13 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.preferencesScreen.api.SubscriptionsComponent.State.Loading", app.preferences.Loading.INSTANCE, arrayOf())
            // Tab configurations Main, Placeholder and Preferences are all objects, so decoding
            // returns the same instance that was encoded.
            15 -> return SealedClassSerializer(
                "com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration",
                TabsConfiguration::class,
                arrayOf(Main::class, Placeholder::class, Preferences::class),
                arrayOf(
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Main", Main, arrayOf()),
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Placeholder", Placeholder, arrayOf()),
                    ObjectSerializer("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Preferences", Preferences, arrayOf()),
                ),
                arrayOf(),
            )
            // Types 16 to 18 give the tab objects one at a time, matching the entries of type 15.
            16 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Main", Main, arrayOf())
            17 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Placeholder", Placeholder, arrayOf())
            18 -> return ObjectSerializer("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Preferences", Preferences, arrayOf())
            // Root configuration with two objects, Onboarding and Tabs; a serial name not in this
            // list fails to decode.
            20 -> return SealedClassSerializer(
                "com.mivetix.domain.components.rootComponent.RootComponent.Configuration",
                RootConfiguration::class,
                arrayOf(Onboarding::class, Tabs::class),
                arrayOf(
                    ObjectSerializer("com.mivetix.domain.components.rootComponent.RootComponent.Configuration.Onboarding", Onboarding, arrayOf()),
                    ObjectSerializer("com.mivetix.domain.components.rootComponent.RootComponent.Configuration.Tabs", Tabs, arrayOf()),
                ),
                arrayOf(),
            )
            // Types 21 and 22 mirror the two entries of type 20.
            21 -> return ObjectSerializer("com.mivetix.domain.components.rootComponent.RootComponent.Configuration.Onboarding", Onboarding, arrayOf())
            22 -> return ObjectSerializer("com.mivetix.domain.components.rootComponent.RootComponent.Configuration.Tabs", Tabs, arrayOf())
            // Type 23 yields null instead of falling through to ThemeFactory.create().
            23 -> return null
            // Battery info state: BatteryDetails uses its own serializer and
            // app.batteryinfo.Loading is an object.
            24 -> return SealedClassSerializer(
                "com.mivetix.feature.batteryInfo.components.BatteryInfoComponent.State",
                BatteryInfoState::class,
                arrayOf(BatteryDetails::class, app.batteryinfo.Loading::class),
                arrayOf(
                    BatteryDetailsSerializer,
                    ObjectSerializer("com.mivetix.feature.batteryInfo.components.BatteryInfoComponent.State.Loading", app.batteryinfo.Loading, arrayOf()),
                ),
                arrayOf(),
            )
            // Same serial name and instance as the Loading entry of type 24.
            25 -> return ObjectSerializer("com.mivetix.feature.batteryInfo.components.BatteryInfoComponent.State.Loading", app.batteryinfo.Loading, arrayOf())
            // Delete-files state with four variants; Deleting and Finished carry their own
            // serializers, Error and Idle are objects, and Error here is app.deletefiles.Error,
            // not kotlin.Error.
            26 -> return SealedClassSerializer(
                "com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State",
                DeleteFilesState::class,
                arrayOf(Deleting::class, app.deletefiles.Error::class, Finished::class, Idle::class),
                arrayOf(
                    DeletingSerializer,
                    ObjectSerializer("com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Error", app.deletefiles.Error, arrayOf()),
                    FinishedSerializer,
                    ObjectSerializer("com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Idle", Idle, arrayOf()),
                ),
                arrayOf(),
            )
            // Types 27 and 28 repeat the Error and Idle object serializers of type 26.
            27 -> return ObjectSerializer("com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Error", app.deletefiles.Error, arrayOf())
            28 -> return ObjectSerializer("com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Idle", Idle, arrayOf())
        }
        // Reached for every type the when does not list, so an unknown or mistyped number yields a
        // theme rather than an error.
        return ThemeFactory.create()
    }

}
