package model;

/** One entry of a writer form's dropdown. */
public class SectionItem {
    public String title;

    @Override
    public String toString() {
        return title;
    }
}
