package app.background.tasks;

/**
 * Constants starting SHOULD_NOT_SHOW mean no message is shown.
 */
public enum FeedbackMessage {
    SHOULD_NOT_SHOW_MESSAGE_PHOENIX_IS_PROCESSING,
    SHOULD_NOT_SHOW_MESSAGE_NEUTRAL_EXPRESSION_DETECTED,
    SHOULD_SHOW_FACE_NOT_DETECTED_MESSAGE,
    SHOULD_SHOW_STOP_SMILING_MESSAGE
}
