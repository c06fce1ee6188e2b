// Stand-in for the report type the dispatcher sends as JSON.
package events;

public class LogEvent {
}
