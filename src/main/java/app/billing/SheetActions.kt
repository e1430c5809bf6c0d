package app.billing

// The paywall sheet's actions under the names its plan and consent controls use.

typealias IndexSelected = app.domain.sheet.SelectPlan
typealias PersonalDataConfirmed = app.domain.sheet.TogglePersonalData
typealias UserAgreementConfirmed = app.domain.sheet.ToggleUserAgreement
