package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/**
 * The important documents step's views (view_cointracts_final), as URImportantDocsFragment reads them.
 */
public abstract class ContractBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ProgressV2 progressBar;
    @NonNull
    public final CheckBox chkbxContract;
    @NonNull
    public final TextView linkContract;
    @NonNull
    public final CheckBox chkbxAccountRequest;
    @NonNull
    public final TextView linkAccount;
    @NonNull
    public final CheckBox chkbxBankingAgreement;
    @NonNull
    public final TextView linkBanking;
    @NonNull
    public final Button btnContinue;

    public ContractBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnBack,
            ProgressV2 progressBar,
            CheckBox chkbxContract,
            TextView linkContract,
            CheckBox chkbxAccountRequest,
            TextView linkAccount,
            CheckBox chkbxBankingAgreement,
            TextView linkBanking,
            Button btnContinue) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.chkbxContract = chkbxContract;
        this.linkContract = linkContract;
        this.chkbxAccountRequest = chkbxAccountRequest;
        this.linkAccount = linkAccount;
        this.chkbxBankingAgreement = chkbxBankingAgreement;
        this.linkBanking = linkBanking;
        this.btnContinue = btnContinue;
    }

    @NonNull
    public static ContractBaseBinding bind(@NonNull View view) {
        return (ContractBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_cointracts_final);
    }
}
