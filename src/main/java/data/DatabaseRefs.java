/*
 * Holds the activity's database locations as untyped fields; the code shown casts them to
 * DatabaseRef before adding listeners.
 */
package data;

public class DatabaseRefs {
    public Object headings;
    public Object contents;
    public Object userQueries;
    public Object crossMarketing;
    public Object answerMap;
    public Object socialSources;
    public Object jsString;
    public Object appRefreshEventVersion;
}
