package model

/**
 * Posted on the event bus when the company screen learns the user's email verification state, so
 * other open screens can refresh their verification banners.
 */
class EmailVerificationEvent
