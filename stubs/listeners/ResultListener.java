// Stand-in for a callback given a text result or an error message.
package listeners;
public interface ResultListener {
    void setError(String message);
    void setResult2(String result);
}
