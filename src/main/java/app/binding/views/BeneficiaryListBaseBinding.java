/*
 * Abstract data-binding base for the fragment_beneficiary_home layout. Of the twelve views its
 * constructor receives, it keeps alertPercentage, btnAddBeneficiary, btnSave, imageView and
 * recyclerView as public final fields. bind() fetches the binding for a view of that layout that
 * is already inflated.
 */
package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public abstract class BeneficiaryListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final ConstraintLayout alertPercentage;

    @NonNull
    public final RoundableLayout btnAddBeneficiary;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public BeneficiaryListBaseBinding(
        Object bindingComponent,
        View rootView,
        int fieldCount,
        TextView contentTextView,
        ConstraintLayout actionLayout,
        RoundableLayout roundableLayout,
        Button actionButton,
        RoundableLayout infoLayout,
        ImageView imageView,
        ImageView imageView2,
        ConstraintLayout emptyStateLayout,
        ConstraintLayout errorStateLayout,
        RecyclerView recyclerView,
        TextView statusTextView,
        ConstraintLayout headerLayout
    ) {
        // fieldCount goes straight to ViewDataBinding; BeneficiaryListBinding passes 0.
        super(bindingComponent, rootView, fieldCount);
        // Field names differ from the arguments: alertPercentage is set from actionLayout, and
        // imageView from imageView2. The headerLayout and imageView arguments are not stored.
        this.alertPercentage = actionLayout;
        this.btnAddBeneficiary = roundableLayout;
        this.btnSave = actionButton;
        this.imageView = imageView2;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static BeneficiaryListBaseBinding bind(@NonNull View view) {
        // Uses the default binding component for the lookup and casts the result to this base
        // type, whichever subclass data binding creates for the layout.
        return (BeneficiaryListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_beneficiary_home);
    }
}
