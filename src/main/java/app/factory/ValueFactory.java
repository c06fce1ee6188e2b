/*
 * Produces a value according to kind: 0 maps a CompositeHandler's ad-type string to a tg constant,
 * 1 lowercases that string, 2 returns it lowercased inside a new HashSet, and any other kind wraps
 * the uf0 from a provider in a new EventBuffer. Kinds 0 to 2 need a CompositeHandler whose target
 * is a String.
 */
package app.factory;

import h5.gh1;
import h5.mh1;
import h5.tg;
import h5.uf0;
import h5.xs0;

import java.util.HashSet;
import java.util.Locale;

public final class ValueFactory implements gh1 {
    public final int kind;

  public final Object source;

  public ValueFactory(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

    @Override
    public Object c() {
        switch (this.kind) {
            case 0:
                int i = 0;
                String adType = (String) ((CompositeHandler) this.source).target;
                // Example: "NATIVE" sets i = 2 and returns tg.AD_LOADER, "BANNER" keeps i = 0 for
                // tg.BANNER, and an unrecognised string sets -1, giving
                // tg.AD_INITIATER_UNSPECIFIED.
                switch (adType) {
                    case "INTERSTITIAL":
                        i = 1;
                        break;
                    case "NATIVE":
                        i = 2;
                        break;
                    case "REWARDED":
                        i = 3;
                        break;
                    case "BANNER":
                        break;
                    default:
                        i = -1;
                        break;
                }
                return i != 0 ? i != 1 ? i != 2 ? i != 3 ? tg.AD_INITIATER_UNSPECIFIED : tg.REWARD_BASED_VIDEO_AD : tg.AD_LOADER : tg.INTERSTITIAL : tg.BANNER;
            case 1:
                String lowerCase = ((String) ((CompositeHandler) this.source).target).toLowerCase(Locale.ROOT);
                xs0.B(lowerCase);
                return lowerCase;
            case 2:
                CompositeHandler target = (CompositeHandler) this.source;
                target.getClass();
                HashSet set = new HashSet<>();
                set.add(((String) target.target).toLowerCase(Locale.ROOT));
                return set;
            default:
                return new EventBuffer((uf0) ((mh1) this.source).c());
        }
    }
}
