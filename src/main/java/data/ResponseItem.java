package data;

/** One AI response kept in the history table. */
public class ResponseItem {
    public String result;
    public int type;
}
