/*
 * Robolectric tests for the two writer forms hosted by AIGenActivity. Each test seeds the
 * preferences, launches the activity with chosen extras, and drives the form's dropdowns, inputs
 * and write button. It then checks the built prompt, the next started activity and the Analytics
 * log lines. The tests cover the question form, the prompt form, view recreation, and the paywall
 * redirect for users without a plan.
 */
package ai.question.write;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.app.ai.question.R;
import com.billing.activity.FetchPlansActivity;
import com.lib.main.google.activity.AIGenActivity;
import com.lib.main.google.activity.AIRespActivity;

import billing.BillingManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WriterFormsTest {
    private AIGenActivity gen;

    /**
     * Stores the user JSON and cached id in the "AI Question Generator" preferences, where a null
     * user removes the key. It then starts AIGenActivity through setup(), drains the main looper,
     * and returns the fragment in the container, cast unchecked to the caller's type.
     */
    private <T> T open(Intent extras, String user, int cachedId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("AI Question Generator", 0).edit()
                .putString("user_details", user).putInt("cached_id", cachedId).commit();
        gen = Robolectric.buildActivity(AIGenActivity.class, extras).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) gen.getSupportFragmentManager().findFragmentById(R.id.fmContainerAIGen);
    }

    /**
     * Clicks the button, asserts which screen started next and returns its intent for extra
     * checks; if nothing started, it fails with a NullPointerException instead.
     */
    private Intent write(View button, Class<?> screen) {
        button.performClick();
        Intent next = shadowOf(gen).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * An entry matches only when its message starts with the event name followed by a space.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith(event + " "));
    }

    @Test
    public void questionFormBuildsThePromptForAPremiumUser() {
        QuestionWriteFragment form = open(new Intent().putExtra("topic", "Cells"), "{\"isPremium\":true}", 0);
        assertEquals(gen.getString(R.string.label_home_create_ai), form.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, form.writeButton.getVisibility());
        assertEquals("Cells", form.topicInput.getText().toString());
        assertEquals("Multiple Choice|4|Easy|English", form.typeDropdown.getText() + "|" + form.optionDropdown.getText()
                + "|" + form.levelDropdown.getText() + "|" + form.languageDropdown.getText());

        // Position 4 shows the layout for another type; picking position 1 hides it again and
        // selects True/False.
        form.typeDropdown.getOnItemClickListener().onItemClick(null, null, 4, 0);
        assertEquals(View.VISIBLE, form.otherTypeLayout.getVisibility());
        assertTrue(logged("event_app_select_type_"));
        form.typeDropdown.getOnItemClickListener().onItemClick(null, null, 1, 0);
        assertEquals(View.GONE, form.otherTypeLayout.getVisibility());
        assertEquals("True/False", form.typeDropdown.getText().toString());
        assertTrue(logged("event_app_select_type_true/false"));
        // These picks give the 5 options, Hard difficulty and Hindi language expected in the
        // prompt below.
        form.optionDropdown.getOnItemClickListener().onItemClick(null, null, 3, 0);
        form.levelDropdown.getOnItemClickListener().onItemClick(null, null, 2, 0);
        form.languageDropdown.getOnItemClickListener().onItemClick(null, null, 1, 0);

        // A blank topic sets an error on the input and starts no activity.
        form.topicInput.setText(" ");
        form.writeButton.performClick();
        assertEquals("Please provide course topic details here", form.topicInput.getError().toString());
        assertNull(shadowOf(gen).getNextStartedActivity());

        form.topicInput.setText("Cells");
        // The surrounding spaces are trimmed, so the prompt contains "Mitosis" alone.
        form.keyPointsInput.setText(" Mitosis ");
        Intent resp = write(form.writeButton, AIRespActivity.class);
        assertEquals("Generate 20 questions on Cells & key points for Questions are Mitosis & keep the question type True/False"
                + " & number of options 5 & difficulty Hard & give answers at bottom & Keep the language Hindi", resp.getStringExtra("msg"));
        assertEquals("Cells", resp.getStringExtra("subject"));
        assertTrue(logged("event_app_create_ai_write_for_me_pressed"));
    }

    /**
     * Detaching and reattaching with commitNow rebuilds the fragment's view but keeps the same
     * fragment instance and its fields.
     */
    private void recreateView(Fragment form) {
        gen.getSupportFragmentManager().beginTransaction().detach(form).commitNow();
        gen.getSupportFragmentManager().beginTransaction().attach(form).commitNow();
    }

    @Test
    public void dropdownsKeepTheirChoicesWhenTheViewIsRecreated() {
        QuestionWriteFragment form = open(new Intent(), "{\"isPremium\":true}", 0);
        recreateView(form);
        AutoCompleteTextView[] dropdowns = {form.typeDropdown, form.optionDropdown, form.levelDropdown, form.languageDropdown};
        // Each rebuilt dropdown's adapter must hold as many entries as the list it was filled
        // from, so a view rebuilt without its entries fails here.
        ArrayList[] choices = {form.typeItems, form.optionItems, form.levelItems, form.languageItems};
        for (int i = 0; i < dropdowns.length; i++) {
            assertEquals(choices[i].size(), dropdowns[i].getAdapter().getCount());
        }
        // Type 9 opens the prompt form, which is checked the same way through its language
        // dropdown.
        PromptFragment prompt = open(new Intent().putExtra("type", 9), "{\"isPremium\":true}", 0);
        recreateView(prompt);
        assertEquals(prompt.languages.size(), prompt.languagesView.getAdapter().getCount());
    }

    @Test
    public void writingWithoutAPlanOpensThePremiumScreen() {
        BillingManager.getInstance().products = null;
        // With no stored user and cached id 0, writing redirects to FetchPlansActivity;
        // openDashboard must be set to false explicitly, because the default read here is true.
        QuestionWriteFragment form = open(new Intent().putExtra("topic", "Cells"), null, 0);
        assertFalse(write(form.writeButton, FetchPlansActivity.class).getBooleanExtra("openDashboard", true));
        assertTrue(logged("event_app_create_ai_write_for_me_premium_redirection"));
        // The same user with cached id 7 goes straight to the response screen.
        form = open(new Intent().putExtra("topic", "Cells"), null, 7);
        write(form.writeButton, AIRespActivity.class);
        // A stored non-premium user with id 0 is redirected from the prompt form too.
        PromptFragment prompt = open(new Intent().putExtra("type", 9), "{\"isPremium\":false}", 0);
        prompt.tvPromptFor.setText("Smart Watch");
        write(prompt.write, FetchPlansActivity.class);
    }

    @Test
    public void promptFormBuildsThePromptForAPremiumUser() {
        PromptFragment form = open(new Intent().putExtra("type", 9), "{\"isPremium\":true}", 0);
        assertEquals("Create Prompt For", form.writerLayout.getHint().toString());
        assertEquals("English", form.languagesView.getText().toString());
        form.write.performClick();
        assertEquals("Please provide product name", form.tvPromptFor.getError().toString());
        assertNull(shadowOf(gen).getNextStartedActivity());

        // Language position 2 is Spanish, which ends the expected prompt.
        form.languagesView.getOnItemClickListener().onItemClick(null, null, 2, 0);
        form.tvPromptFor.setText("Smart Watch");
        Intent resp = write(form.write, AIRespActivity.class);
        assertEquals("create a prompts for Smart Watch & add some variation in prompts & create brackets where user input"
                + " details needs to be added has context menu & keep language Spanish", resp.getStringExtra("msg"));
        assertEquals(9, resp.getIntExtra("type", 0));
        // A successful write from the prompt form also finishes AIGenActivity.
        assertTrue(gen.isFinishing());
    }
}
