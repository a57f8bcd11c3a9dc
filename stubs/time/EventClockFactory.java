// Stand-in for Transport's EventClockFactory: provides the one clock of events.
package time;
public final class EventClockFactory implements inject.Provider {
    public static final EventClockFactory INSTANCE = new EventClockFactory();
    private static final Clock CLOCK = new EventClock();
    public Object get() { return CLOCK; }
    static final class EventClock implements Clock {
    }
}
