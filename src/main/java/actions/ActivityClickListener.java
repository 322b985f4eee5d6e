package actions;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a screen's button, chosen by id. 7: the retry button of the library
 * preparation screen starts the preparation again by recreating the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int id;
    public final Activity activity;

    public ActivityClickListener(int id, Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 7:
            default:
                activity.recreate();
        }
    }
}
