/*
 * When run, turns a stored view back on by setting it both enabled and clickable.
 */
package app.db;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    public final View view;

    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setEnabled(true);
        view.setClickable(true);
    }
}
