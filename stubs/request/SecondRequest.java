// Stand-in for the second request type a continuation receives.
package request;

public class SecondRequest {
}
