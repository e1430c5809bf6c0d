package app.manager

/** The main host's timer source. No member is called yet: the main screen only receives it. */
class Timer
