/*
 * Decides whether question number k was answered correctly, as an IntPredicate over question
 * numbers; kind 1 compares the user's answer with the correct one, and any other kind rejects
 * every number.
 */
package helpers;

import com.zenrarix.javatodotnet.MainActivity;

import java.util.Objects;
import java.util.function.IntPredicate;

public class AnswerPredicate implements IntPredicate {
    public final MainActivity activity;
    public final int kind;

    public AnswerPredicate(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean test(int k) {
        switch (this.kind) {
            case 1:
                // Objects.equals accepts null on either side, so an answer that is null is never
                // counted correct unless the correct answer is null too.
                return Objects.equals(this.activity.userAnswers.get(k), this.activity.correctAnswers.get(k));
            default:
                return false;
        }
    }
}
