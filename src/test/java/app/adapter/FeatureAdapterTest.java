package app.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.billing.model.SubFeatures;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import onboarding.OnboardingViewHolder;

@RunWith(RobolectricTestRunner.class)
public class FeatureAdapterTest {
    @Test
    public void subscriptionAndOnboardingRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        SubFeatures feature = new SubFeatures();
        feature.title = "No ads";
        FeatureAdapter subs = new FeatureAdapter(activity, new ArrayList(Arrays.asList(feature, null)), 0);
        assertEquals(2, subs.getItemCount());
        SubFeatureViewHolder row = (SubFeatureViewHolder) subs.onCreateViewHolder(parent, 0);
        subs.onBindViewHolder(row, 0);
        assertEquals("No ads", row.titleText.getText().toString());
        assertEquals(activity.getColor(R.color.sub_features_text_color), row.titleText.getCurrentTextColor());
        assertNotNull(row.iconView.getColorFilter());
        SubFeatureViewHolder empty = (SubFeatureViewHolder) subs.onCreateViewHolder(parent, 0);
        subs.onBindViewHolder(empty, 1);
        assertEquals("", empty.titleText.getText().toString());

        onboarding.OnboardingFeature item = new onboarding.OnboardingFeature();
        item.title = "Answers";
        FeatureAdapter onb = new FeatureAdapter(activity, new ArrayList(Arrays.asList(item)), 1);
        RecyclerView.ViewHolder holder = onb.onCreateViewHolder(parent, 0);
        onb.onBindViewHolder(holder, 0);
        assertEquals("Answers", ((OnboardingViewHolder) holder).titleText.getText().toString());
    }
}
