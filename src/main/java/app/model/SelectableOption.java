package app.model;

/** One tab on the home screen. */
public class SelectableOption {
    public String title;
    public boolean selected;
}
