// Stand-in for Transport's Clock, the time source of events.
package time;
public interface Clock {
}
