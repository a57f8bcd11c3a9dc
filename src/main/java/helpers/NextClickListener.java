/*
 * Advances the quiz from question number index. Past the last question it shows the result;
 * otherwise it moves currentIndex on and shows the next question.
 */
package helpers;

import android.view.View;

import com.zenrarix.javatodotnet.MainActivity;

public class NextClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public NextClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Questions are numbered from 1, so with 10 questions index 10 is the last and opens the
        // result.
        if (this.index >= this.activity.questions.size()) {
            MainActivity.showResult(this.activity);
        } else {
            this.activity.currentIndex = this.index + 1;
            this.activity.showQuestion(this.index + 1);
        }
    }
}
