// Stand-in for Transport's SchedulerConfig.
package scheduling;
import java.util.Map;
import time.Clock;
import transport.Priority;
public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, ConfigValue> values;
    public SchedulerConfig(Clock clock, Map<Priority, ConfigValue> values) { this.clock = clock; this.values = values; }
}
