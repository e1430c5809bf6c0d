package app.preferences

// The Preferences tab's configurations and subscription states under the names of the serializer
// table (app.serialization.SerializerFactory): the app/billing5 classes.

typealias PreferencesConfiguration = app.billing5.SettingsState
typealias InfoDialog = app.billing5.InfoState
typealias Root = app.billing5.RootState
typealias SearchPreferences = app.billing5.SearchPreferencesState
typealias Subscription = app.billing5.SubscriptionState
typealias Support = app.billing5.SupportState
typealias SubscriptionsState = app.billing5.LoadState
typealias Loading = app.billing5.LoadingState
typealias Ready = app.billing5.SubscriptionActive
typealias ReadySerializer = app.billing5.SubscriptionActiveSerializer
typealias Unavailable = app.billing5.NoSubscription
typealias UnavailableSerializer = app.billing5.NoSubscriptionSerializer
