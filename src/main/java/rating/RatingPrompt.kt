package rating

/* The rate-the-app prompt (di.ModuleDefinitions(11)). */

interface RatingPrompt
class RatingPromptImpl : RatingPrompt
