// Stand-in for Google Mobile Ads' obfuscated ad-initiator enum (not served).
package h5;

public enum tg {
    AD_INITIATER_UNSPECIFIED, BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD
}
