/*
 * Receives the stored assistant details once ConfigFetchTask has read them, possibly null.
 */
package app.fetch;

import app.assistant.AssistantInfo;

public interface ConfigCallback {
    void onConfigFetched(AssistantInfo info);
}
