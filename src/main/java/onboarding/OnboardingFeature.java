package onboarding;

/** One onboarding feature row. */
public class OnboardingFeature {
    public String title;
}
