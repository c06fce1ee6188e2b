/*
 * Checks that LoadingDialog inflates a different layout for each mode. Mode 0 shows the
 * lavProgress animation, and mode -1 shows the lavVoice animation plus a txtVoiceText TextView. In
 * both modes a back press leaves the dialog showing, and only dismiss() closes it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.app.ai.question.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void bothModesShowTheirAnimationAndStayUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LoadingDialog progress = new LoadingDialog(activity, 0);
        progress.show();
        assertNotNull(progress.findViewById(R.id.lavProgress));
        assertNull(progress.findViewById(R.id.lavVoice));
        // The back press is ignored, so the dialog stays up until code dismisses it.
        progress.onBackPressed();
        assertTrue(progress.isShowing());
        progress.dismiss();
        assertFalse(progress.isShowing());

        LoadingDialog voice = new LoadingDialog(activity, -1);
        voice.show();
        assertNotNull(voice.findViewById(R.id.lavVoice));
        assertTrue(voice.findViewById(R.id.txtVoiceText) instanceof TextView);
        // show() goes through the normal Dialog path, so Robolectric records the voice dialog as
        // the latest one.
        assertEquals(voice, ShadowDialog.getLatestDialog());
        voice.onBackPressed();
        assertTrue(voice.isShowing());
    }
}
