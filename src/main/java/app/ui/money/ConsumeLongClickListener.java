/*
 * Long-click listener that returns true, marking every long press as handled so the view takes no
 * further long-press action of its own.
 */
package app.ui.money;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
