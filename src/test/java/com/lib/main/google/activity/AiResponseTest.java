/*
 * Opens the AI response screen twice against a cleared shared database. The first time it gets a
 * prompt, and the shown text must equal AiTextService.complete of that prompt and be saved as one
 * history row with the given type. The second time it gets an email_result extra, which is shown
 * as given without adding a row.
 */
package com.lib.main.google.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.database.AppDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.api.AiTextService;
import data.ResponseItem;

@RunWith(RobolectricTestRunner.class)
public class AiResponseTest {
    @Test
    public void responseIsComputedAndSavedAndAHistoryEntryIsShownAsGiven() {
        AppDB db = AppDB.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        String msg = "Generate 20 questions on Cells & keep the question type True/False";
        AIRespActivity resp = Robolectric.buildActivity(AIRespActivity.class,
                new Intent().putExtra("msg", msg).putExtra("type", 2).putExtra("subject", "Cells")).setup().get();
        String text = resp.responseText.getText().toString();
        // Compared with AiTextService.complete on the same prompt rather than with a fixed string.
        assertEquals(AiTextService.complete(msg), text);
        // The subject extra becomes the toolbar title.
        assertEquals("Cells", resp.toolbar.getTitle().toString());
        List<ResponseItem> saved = db.getHistoryDao().getAll();
        assertEquals(1, saved.size());
        assertEquals(text, saved.get(0).result);
        assertEquals(2, saved.get(0).type);

        resp = Robolectric.buildActivity(AIRespActivity.class,
                new Intent().putExtra("email_result", "kept answer").putExtra("type", 2)).setup().get();
        assertEquals("kept answer", resp.responseText.getText().toString());
        // Still one row: a screen opened with email_result shows the stored answer without saving
        // it again.
        assertEquals(1, db.getHistoryDao().getAll().size());
    }
}
