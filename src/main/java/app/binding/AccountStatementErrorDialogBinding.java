/*
 * Typed holder for a dialog layout's confirm button and subtitle text; bind fetches the binding
 * for an already inflated root view and casts it to this type.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class AccountStatementErrorDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView txtSubTituloMnsj;

    public AccountStatementErrorDialogBinding(Object obj, View view, int i, Button button, TextView textView) {
        super(obj, view, i);
        this.confirmButton = button;
        this.txtSubTituloMnsj = textView;
    }

    public static AccountStatementErrorDialogBinding bind(@NonNull View view) {
        // The cast assumes view is the root of bam_account_statement_error_dialog.
        return (AccountStatementErrorDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bam_account_statement_error_dialog);
    }
}
