package app.prompt

/** A message with one button that closes it. */
interface InfoPrompt {
    fun close()
}

/** A question with one button that confirms it. */
interface ConfirmPrompt {
    fun confirm()
}

/** A question with a confirm and a cancel button. */
interface ChoicePrompt {
    fun confirm()
    fun cancel()
}
