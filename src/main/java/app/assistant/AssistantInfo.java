package app.assistant;

/** The assistant details the server returns and the database caches. */
public class AssistantInfo {
    public String assistant_id;
}
