// Stand-in for the outside AI text server: answers a prompt with its " & " clauses as numbered lines.
package app.api;

public class AiTextService {
    public static String complete(String prompt) {
        StringBuilder text = new StringBuilder();
        if (prompt == null) {
            return "";
        }
        int n = 0;
        for (String part : prompt.split(" & ")) {
            if (!part.trim().isEmpty()) {
                text.append(n == 0 ? "" : "\n").append(++n).append(". ").append(part.trim());
            }
        }
        return text.toString();
    }
}
