package app.finance

/**
 * Posted on the EventBus when the email confirmation code was rejected; [code] is the message that
 * the confirmation screen shows on its code field.
 */
class EmailConfirmationCodeEvent(val code: String?)
