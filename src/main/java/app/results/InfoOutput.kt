package app.results

/**
 * Base of the about screen's outputs (InfoComponent.onOutput): the privacy policy, the terms of use
 * or the contact information to open.
 */
abstract class InfoOutput
