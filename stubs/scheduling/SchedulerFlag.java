// Stand-in for Transport's Flag.
package scheduling;
public enum SchedulerFlag { DEVICE_IDLE }
