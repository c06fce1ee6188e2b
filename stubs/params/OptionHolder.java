// Stand-in for Play Billing's ConsumeParams.Builder (not served).
package params;

public class OptionHolder {
    public String token;
}
