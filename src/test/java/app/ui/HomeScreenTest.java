/*
 * Drives the dashboard's home screen under Robolectric. MainActivity hosts HomeFragment, whose
 * header grid and FAB start AIGenActivity and whose tab list swaps a child fragment between
 * templates and history. Background AsyncTask work is held in a paused executor until runAll, so
 * tests see the loading dialog before the fetch finishes. Clicks are read from the
 * started-activity queue, and analytics from messages logged under "Analytics".
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.database.AppDB;
import com.lib.main.google.activity.AIGenActivity;
import com.lib.main.google.activity.AIRespActivity;
import com.lib.main.google.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.model.SelectableOption;
import lifecycle.ProcessLifecycleOwner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final PausedExecutorService background = new PausedExecutorService();
    private MainActivity dashboard;

    @Before
    public void emptyStore() {
        // Empties the database so saved responses from other tests do not reach the history tab.
        AppDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    private HomeFragment start() {
        dashboard = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles so launch work runs, then drains the activities it started so clicked sees only
        // its own.
        idle();
        while (shadowOf(dashboard).getNextStartedActivity() != null) ;
        // The cast fails if another fragment sits in the dashboard container.
        return (HomeFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fmContainerDashboard);
    }

    private static void idle() {
        // Advances the main looper 100 ms, running posted work and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Fragment child() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fmContainerHome);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling make the holder bound; an unbound position would give
        // NullPointerException on itemView.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent clicked(View view, Class<?> screen) {
        view.performClick();
        idle();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static boolean logged(String event) {
        // Matches the event name followed by a space, so longer names sharing the prefix do not
        // count.
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith(event + " "));
    }

    @Test
    public void homeShowsHeadersAndTabsAndOpensTheGenerator() {
        HomeFragment home = start();
        assertTrue(logged("event_app_home_shown"));
        assertTrue(home.progressDialog.isShowing());
        background.runAll();
        idle();
        // The dialog stays open until the queued fetch runs.
        assertFalse(home.progressDialog.isShowing());

        assertEquals(2, ((GridLayoutManager) home.headerList.getLayoutManager()).getSpanCount());
        assertEquals(2, home.headerAdapter.getItemCount());
        View header = row(home.headerList, 1);
        assertEquals("Content Prompts", ((TextView) header.findViewById(R.id.txtHeaderTitle)).getText().toString());
        assertEquals(Color.parseColor("#FF9800"), ((ColorDrawable) header.getBackground()).getColor());
        // The second header passes type 9, while the first passes no type at all.
        assertEquals(9, clicked(header, AIGenActivity.class).getIntExtra("type", 0));
        assertFalse(clicked(row(home.headerList, 0), AIGenActivity.class).hasExtra("type"));
        assertTrue(logged("event_app_home_header_ai_create_pressed"));
        // The FAB starts the generator with no extras.
        assertNull(clicked(home.root.findViewById(R.id.fabCreateAI), AIGenActivity.class).getExtras());
        assertTrue(logged("event_app_home_fab_create_ai_email_pressed"));

        // The first tab starts selected, with the template list as child.
        assertTrue(((SelectableOption) home.tabs.get(0)).selected);
        assertTrue(child() instanceof EmailTemplateFragment);
        row(home.tabList, 1).performClick();
        idle();
        assertFalse(((SelectableOption) home.tabs.get(0)).selected);
        assertTrue(((SelectableOption) home.tabs.get(1)).selected);
        // Selecting tab 1 swaps in HistoryFragment, whose adapter is still unset at this point.
        assertNull(((HistoryFragment) child()).historyAdapter);
        row(home.tabList, 0).performClick();
        idle();
        assertTrue(child() instanceof EmailTemplateFragment);
    }

    /** The dashboard as an assistant build, whose app name holds "assistant". */
    public static class AssistantDashboard extends MainActivity {
        @Override
        public Resources getResources() {
            Resources r = super.getResources();
            // Wraps the real resources so only app_name changes, to "AI Assistant".
            return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.app_name ? "AI Assistant" : super.getString(id);
                }
            };
        }
    }

    @Test
    public void configFetchEndsTheLoadingOrIsDroppedWithTheScreen() {
        int observers = ProcessLifecycleOwner.instance.registry.getObserverCount();
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        // Each dashboard adds one observer to the process lifecycle registry and removes it on
        // destroy.
        assertEquals(observers + 1, ProcessLifecycleOwner.instance.registry.getObserverCount());
        gone.pause().stop().destroy();
        assertEquals(observers, ProcessLifecycleOwner.instance.registry.getObserverCount());
        // Runs the pending fetch of the destroyed screen after it is gone.
        background.runAll();
        idle();

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the fetch shows a toast and closes the dialog.
        shadowOf(network).setActiveNetworkInfo(null);
        dashboard = Robolectric.buildActivity(AssistantDashboard.class).setup().get();
        // Looked up without idling, so the dialog is still open.
        HomeFragment home = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fmContainerDashboard);
        assertTrue(home.progressDialog.isShowing());
        background.runAll();
        idle();
        assertEquals("You are not connected to Internet.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.progressDialog.isShowing());
    }

    @Test
    public void templateRowOpensTheGeneratorWithItsTopic() {
        start();
        EmailTemplateFragment templates = (EmailTemplateFragment) child();
        String[] topics = dashboard.getResources().getStringArray(R.array.tab_predefine_templates);
        // The adapter holds one row per entry of tab_predefine_templates.
        assertEquals(topics.length, templates.templateAdapter.getItemCount());
        View third = row(templates.templateList, 2);
        assertEquals(topics[2], ((TextView) third.findViewById(R.id.txtItemTitle)).getText().toString());
        Intent intent = clicked(third, AIGenActivity.class);
        assertEquals(topics[2], intent.getStringExtra("topic"));
        // templateId is the position plus one, here 3.
        assertEquals(3, intent.getIntExtra("templateId", 0));
        // The event name embeds the lower-cased topic and the clicked position.
        assertTrue(logged("event_app_" + topics[2].toLowerCase() + "_pressed value=0 param=position :- 2"));
    }

    @Test
    public void historyTabListsSavedResponsesNewestFirst() {
        for (String msg : new String[]{"Plants & roots", "Stars"}) {
            // Each response screen launched with msg and type 9 leaves an entry that the history
            // tab lists.
            Robolectric.buildActivity(AIRespActivity.class, new Intent().putExtra("msg", msg).putExtra("type", 9)).setup();
        }
        HomeFragment home = start();
        row(home.tabList, 1).performClick();
        idle();
        HistoryFragment history = (HistoryFragment) child();
        assertEquals(2, history.historyAdapter.getItemCount());
        View newest = row(history.historyList, 0);
        // Newest first: "Stars" was saved last and is numbered 1.
        assertEquals("1. Stars", ((TextView) newest.findViewById(R.id.txtItemTitle)).getText().toString());
        Intent intent = clicked(newest, AIRespActivity.class);
        // The click passes the numbered title and the saved type.
        assertEquals("1. Stars", intent.getStringExtra("email_result"));
        assertEquals(9, intent.getIntExtra("type", 0));
    }
}
