/*
 * Click handler for one reason row. It looks up the item at the row's captured position in the
 * adapter's list and hands it to the adapter's view listener through onClarificationTypeSelected.
 */
package app.clarification.reason;

import android.view.View;

/**
 * Listener para eventos de clic en los items del RecyclerView
 */
public final class ReasonItemClickListener implements View.OnClickListener {
    
    public final ReasonAdapter adapter;
    public final int position;

    public ReasonItemClickListener(ReasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onClarificationTypeSelected(
                adapter.items.get(position)
        );
    }
}
