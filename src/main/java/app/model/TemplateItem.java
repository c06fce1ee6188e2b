package app.model;

/** One predefined template topic. */
public class TemplateItem {
    public int templateId;
    public String topic;
}
