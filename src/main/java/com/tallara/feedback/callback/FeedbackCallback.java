package com.tallara.feedback.callback;

/**
 * Handed in by whoever opens the feedback page; gets what the player submitted.
 */
public interface FeedbackCallback {
    void onCommit(String params);
}
