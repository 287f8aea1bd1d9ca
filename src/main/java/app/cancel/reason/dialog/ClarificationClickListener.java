package app.cancel.reason.dialog;

import android.view.View;

/**
 * Listener invoked when a user clicks on a specific clarification option in a list.
 * It forwards the clicked item to the host adapter's listener.
 */
public final class ClarificationClickListener implements View.OnClickListener {

    // Reference to the adapter that holds the items and the selection listener
    public final ReasonAdapter host;

    // The index position of the clicked item in the list
    public final int position;

    /**
     * Constructor that binds the click event with the specific item position.
     *
     * @param host Adapter that holds the items and the selection listener.
     * @param position Index or position of the clicked item.
     */
    public ClarificationClickListener(ReasonAdapter host, int position) {
        this.host = host;
        // The position is fixed when the listener is created. If the items change without
        // rebinding, the click resolves whatever sits at that index then, or fails when it is out
        // of range.
        this.position = position;
    }

    /**
     * Executes the selection callback for the specific position clicked.
     *
     * @param view The view that was clicked (not used in this context).
     */
    @Override
    public void onClick(View view) {
        // Delegate the selected item back to the host through its listener
        host.getListener().onClarificationTypeSelected(host.getItems().get(position));
    }
}
