package tutorial

/** The tutorial's interactor (di.ModuleDefinitions(11)). */
class TutorialInteractor
