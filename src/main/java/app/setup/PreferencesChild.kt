package app.setup

// The preferences stack's children (app.settings.SettingsPresenter) under the names of the child renderer's mode 1.
typealias PreferencesChild = app.billing5.SettingsChild
typealias PreferencesListChild = app.billing5.Root
typealias AboutChild = app.billing5.Info
typealias SearchPreferencesChild = app.billing5.SearchPreferences
typealias SubscriptionChild = app.billing5.Subscription
typealias SupportChild = app.billing5.Support
