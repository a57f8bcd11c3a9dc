// Stand-in for Transport's Priority of an event.
package transport;
public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
