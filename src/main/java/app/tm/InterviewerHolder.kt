package app.tm

/**
 * Holds the interviewer of the onboarding; it holds no state of its own.
 */
class InterviewerHolder
