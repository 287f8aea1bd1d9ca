/*
 * RecyclerView adapter that lists TypificationModel reasons. onCreateViewHolder inflates each card
 * and binds its icon and text views by hand. onBindViewHolder shows the description and a selected
 * or unselected radio icon, and attaches a per-row ReasonItemClickListener that passes the tapped
 * item to the view contract. The adapter keeps the caller's list by reference, so each row shows
 * that list as it is when the row is bound.
 */
package app.clarification.reason;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.baclarificationmodule.clarificationreason.BACLEvvoRixContract;
import com.dradatro.bienestarazteca.R;

import app.clarification.binding.CardIconMessageBinding;
import clarification.model.TypificationModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter para la lista de razones de aclaración
 */
public final class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final List<TypificationModel> items;
    public final BACLEvvoRixContract.BACLEvvoRixView listener;

    public ReasonAdapter(List<TypificationModel> data, 
                        BACLEvvoRixContract.BACLEvvoRixView listener) {
        this.items = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReasonViewHolder) holder).bind(items.get(position));
        holder.itemView.setOnClickListener(new ReasonItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bacl_item_reason, parent, false);
        // The cast throws ClassCastException if the layout root is not a CardView.
        CardView card = (CardView) view;
        // Enlace manual de las vistas del item; falla si falta alguna
        int missingId = R.id.imgButton;
        ImageView imgButton = (ImageView) view.findViewById(R.id.imgButton);
        if (imgButton != null) {
            // missingId is advanced before each lookup, so the exception names the first view not
            // found; for example, if imgButton exists but tv does not, it reports R.id.tv.
            missingId = R.id.tv;
            TextView tv = (TextView) view.findViewById(R.id.tv);
            if (tv != null) {
                CardIconMessageBinding binding = new CardIconMessageBinding(card, imgButton, tv);
                Intrinsics.checkNotNullExpressionValue(binding, "BaclItemReasonBinding.bind(view)");
                CardView root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                return new ReasonViewHolder(root, binding);
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * ViewHolder para cada item de razón de aclaración
     */
    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {
        
        public final CardIconMessageBinding mBinding;

        public ReasonViewHolder(View itemView, CardIconMessageBinding mBinding) {
            super(itemView);
            this.mBinding = mBinding;
        }

        /**
         * The icon depends on isSelected alone, so a change in selection shows only after the row
         * is rebound.
         */
        public final void bind(TypificationModel typification) {
            Intrinsics.checkNotNullParameter(typification, "typification");

            TextView tv = mBinding.tv;
            Intrinsics.checkNotNullExpressionValue(tv, "mBinding.tv");
            tv.setText(typification.description);

            mBinding.imgButton.setImageResource(typification.isSelected
                    ? R.drawable.bacl_ic_rdo_btn_selected
                    : R.drawable.bacl_ic_rdo_btn_not_selected);
        }
    }
}
