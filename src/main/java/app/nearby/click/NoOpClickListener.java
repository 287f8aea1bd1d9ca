/*
 * Click listener that does nothing, shared through one static instance.
 */
package app.nearby.click;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {}
}
