// Stand-in for the first request type a continuation receives.
package request;

public class FirstRequest {
}
