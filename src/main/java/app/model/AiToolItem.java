package app.model;

/** One tool header on the home screen. */
public class AiToolItem {
    public String title;
    public int iconRes;
    public String bgColor;
    public String textColor;
}
