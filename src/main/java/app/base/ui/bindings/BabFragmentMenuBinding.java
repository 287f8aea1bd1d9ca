package app.base.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradatro.bienestarazteca.R;

/**
 * View binding of bab_fragment_menu (BABMenuFragment): the pay / send hub and its cards.
 */
public final class BabFragmentMenuBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout vHeader;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final BabMenuCardBinding cardPayQrBarCode;

  @NonNull
  public final BabMenuCardBinding cardService;

  @NonNull
  public final BabMenuCardBinding cardContactless;

  @NonNull
  public final android.widget.TextView tvSendTitle;

  @NonNull
  public final BabMenuCardBinding cardSend;

  @NonNull
  public final BabMenuCardBinding cardProxy;

  private BabFragmentMenuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout vHeader, @NonNull android.widget.ImageView ivClose, @NonNull BabMenuCardBinding cardPayQrBarCode, @NonNull BabMenuCardBinding cardService, @NonNull BabMenuCardBinding cardContactless, @NonNull android.widget.TextView tvSendTitle, @NonNull BabMenuCardBinding cardSend, @NonNull BabMenuCardBinding cardProxy) {
    this.rootView = rootView;
    this.vHeader = vHeader;
    this.ivClose = ivClose;
    this.cardPayQrBarCode = cardPayQrBarCode;
    this.cardService = cardService;
    this.cardContactless = cardContactless;
    this.tvSendTitle = tvSendTitle;
    this.cardSend = cardSend;
    this.cardProxy = cardProxy;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabFragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bab_fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabFragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vHeader;
      android.widget.LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }
      id = R.id.ivClose;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.cardPayQrBarCode;
      View cardPayQrBarCodeView = ViewBindings.findChildViewById(rootView, id);
      if (cardPayQrBarCodeView == null) {
        break missingId;
      }
      BabMenuCardBinding cardPayQrBarCode = BabMenuCardBinding.bind(cardPayQrBarCodeView);
      id = R.id.cardService;
      View cardServiceView = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceView == null) {
        break missingId;
      }
      BabMenuCardBinding cardService = BabMenuCardBinding.bind(cardServiceView);
      id = R.id.cardContactless;
      View cardContactlessView = ViewBindings.findChildViewById(rootView, id);
      if (cardContactlessView == null) {
        break missingId;
      }
      BabMenuCardBinding cardContactless = BabMenuCardBinding.bind(cardContactlessView);
      id = R.id.tvSendTitle;
      android.widget.TextView tvSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTitle == null) {
        break missingId;
      }
      id = R.id.cardSend;
      View cardSendView = ViewBindings.findChildViewById(rootView, id);
      if (cardSendView == null) {
        break missingId;
      }
      BabMenuCardBinding cardSend = BabMenuCardBinding.bind(cardSendView);
      id = R.id.cardProxy;
      View cardProxyView = ViewBindings.findChildViewById(rootView, id);
      if (cardProxyView == null) {
        break missingId;
      }
      BabMenuCardBinding cardProxy = BabMenuCardBinding.bind(cardProxyView);

      return new BabFragmentMenuBinding((android.widget.LinearLayout) rootView, vHeader, ivClose, cardPayQrBarCode, cardService, cardContactless, tvSendTitle, cardSend, cardProxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
