/*
 * Checks how StatusInfo.fromSnapshot turns a ProgressSnapshot into a state: 1 by default with
 * detail and count copied, 0 once idle, 2 once stopped even if idle, and final once finished; the
 * constructor's second argument is detail.
 */
package app.status;

import static org.junit.Assert.*;

import org.junit.Test;
import progress.ProgressSnapshot;

public class StatusInfoTest {
    @Test
    public void fromSnapshotPicksStateInFlagOrder() {
        ProgressSnapshot s = new ProgressSnapshot();
        s.detail = 4;
        s.count = 9;
        StatusInfo i = StatusInfo.fromSnapshot(s);
        assertArrayEquals(new int[] {1, 4, 9}, new int[] {i.state, i.detail, i.count});
        s.idle = true;
        assertEquals(0, StatusInfo.fromSnapshot(s).state);
        s.stopped = true;
        assertEquals(2, StatusInfo.fromSnapshot(s).state);
        s.finished = true;
        assertTrue(StatusInfo.fromSnapshot(s).isFinal());
        assertEquals(2, new StatusInfo(1, 2, 3).detail);
    }
}
