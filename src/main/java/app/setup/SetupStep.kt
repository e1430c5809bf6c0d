package app.setup

// The preferences stack's children (app.settings.SettingsPresenter) under the names of the child renderer's mode 1.
typealias SetupStep = app.billing5.BaseState
typealias WelcomeStep = app.billing5.Root
typealias PermissionStep = app.billing5.Info
typealias StorageStep = app.billing5.SearchPreferences
typealias QualityStep = app.billing5.Subscription
typealias FinishStep = app.billing5.SupportComponentState
