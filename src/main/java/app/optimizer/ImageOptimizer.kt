package app.optimizer

/** The image optimizer the main host holds for its tools. No member is called yet: the main screen only receives it. */
class ImageOptimizer
