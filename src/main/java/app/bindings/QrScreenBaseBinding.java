/*
 * Abstract data binding base for the QR-code screen. It holds the outer container, the included QR
 * binding, the zoom overlay with its close and zoomed images, the footer, the validity text, and
 * the shop, continue and exit buttons. A subclass passes the views in, and the static bind
 * attaches a binding to an already-inflated view of the QR container layout.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ButtonTextV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public abstract class QrScreenBaseBinding extends ViewDataBinding {
    /**
     * QrScreenBinding does not use this zero; it passes 1 instead, because it observes its QR
     * include.
     */
    public static final int defaultFlag = 0;

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final ButtonTextV2 btnExit;
    @NonNull
    public final RoundableLayout btnShop;
    @NonNull
    public final QrCodeFragmentBinding qrCodeInclude;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView ivQrZoom;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView tvValidity;
    @NonNull
    public final ConstraintLayout zoomQrCodeLayout;


    /**
     * Several parameters are renamed on assignment: imageViewClose becomes imgClose, llFooter
     * becomes footerLayout and zoomQRcode becomes zoomQrCodeLayout. Position, not name, decides
     * which view lands where.
     */
    public QrScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout
            , Button btnContinue
            , ButtonTextV2 btnExit
            , RoundableLayout btnShop
            , QrCodeFragmentBinding qrCodeInclude
            , ImageView imageViewClose
            , ImageView imgVwQrZoom
            , LinearLayout llFooter
            , TextView tvValidity
            , ConstraintLayout zoomQRcode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.btnContinue = btnContinue;
        this.btnExit = btnExit;
        this.btnShop = btnShop;
        this.qrCodeInclude = qrCodeInclude;
        this.imgClose = imageViewClose;
        this.ivQrZoom = imgVwQrZoom;
        this.footerLayout = llFooter;
        this.tvValidity = tvValidity;
        this.zoomQrCodeLayout = zoomQRcode;
    }


    /**
     * Uses the app's default binding component. The cast throws ClassCastException if the binding
     * made for the view is not of this type.
     */
    public static QrScreenBaseBinding bind(@androidx.annotation.NonNull View view) {
        return (QrScreenBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bawc_fragment_retrieve_container_qr);
    }
}
