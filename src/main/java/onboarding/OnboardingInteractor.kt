package onboarding

/** Onboarding's interactor (di.ModuleDefinitions(11)); the onboarding screen asks nothing of it yet. */
class OnboardingInteractor
