package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * Who wrote a chat message of the video conference. ChatAdapter uses the ordinal as the row's view
 * type, so the interviewer stays at 0 and the user at 1.
 */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
