/*
 * Runs under Robolectric to check that the reporters accept data and exceptions, including null
 * ones, without throwing, and that a null bundle queues no work.
 */
package reporting;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void reportersPassOnAndSwallowFailures() {
        new DataSenderReporter("api-key", true);
        List<Runnable> queued = new ArrayList<>();
        // The executor is queued::add, so jobs are collected rather than run and can be counted.
        EventReporterImpl events = new EventReporterImpl(app, queued::add);
        Bundle b = new Bundle();
        b.putString("k", "v");
        events.reportData(b);
        events.reportData(null);
        // Only the bundle call queues a job.
        assertEquals(1, queued.size());
        ExceptionReporterImpl errors = new ExceptionReporterImpl(app);
        errors.reportException("tag", new RuntimeException("x"));
        errors.reportException("tag", null);
    }
}
