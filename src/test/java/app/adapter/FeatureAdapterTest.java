/*
 * Checks under Robolectric that FeatureAdapter makes one row for each list entry, a null entry
 * included. A titled feature gets its title, the sub_features_text_color colour and a colour
 * filter on its icon. The null entry gets empty text, another colour and no filter.
 */
package app.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;

import com.app.ai.question.R;
import com.billing.model.SubFeatures;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureAdapterTest {
    @Test
    public void subscriptionFeatureRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SubFeatures feature = new SubFeatures();
        feature.title = "No ads";
        // The raw ArrayList holds a real feature and then null, so binding position 1 runs the
        // adapter's null branch; the trailing 0 is passed as given.
        FeatureAdapter adapter = new FeatureAdapter(activity, new ArrayList(Arrays.asList(feature, null)), 0);
        assertEquals(2, adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // Each position gets a fresh holder, so the null row cannot inherit text, colour or
            // filter from the first bind.
            SubFeatureViewHolder row = (SubFeatureViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(row, i);
            assertEquals(i == 0 ? "No ads" : "", row.titleText.getText().toString());
            // Comparing booleans checks both cases in one line: position 0 must use the
            // sub_features_text_color resource and position 1 must use some other colour.
            assertEquals(i == 0, row.titleText.getCurrentTextColor() == activity.getColor(R.color.sub_features_text_color));
            assertEquals(i == 0, row.iconView.getColorFilter() != null);
        }
    }
}
