package ticket.selector.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bienestarazteca.R;

/**
 * View binding of g_s_ticket_baz: the ticket's amount and data, share and close (GSTicketBazFragment).
 */
public final class GSTicketBazBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIcCerrar;

  @NonNull
  public final TextView idAmount1;

  @NonNull
  public final TextView idAmount2;

  @NonNull
  public final TextView idFechaOperacion;

  @NonNull
  public final TextView idHoraOperacion;

  @NonNull
  public final TextView idLugarOperacion;

  @NonNull
  public final TextView idCuentaOrigenNombre;

  @NonNull
  public final TextView idCuentaOrigenNumero;

  @NonNull
  public final TextView idCuentaRecNombre;

  @NonNull
  public final TextView idCuentaRecNumero;

  @NonNull
  public final TextView idConceptoTittle;

  @NonNull
  public final TextView idConceptoOperacion;

  @NonNull
  public final TextView idFolioNumero;

  @NonNull
  public final ImageView idIcShare;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView idSalir;

  private GSTicketBazBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIcCerrar, @NonNull TextView idAmount1, @NonNull TextView idAmount2, @NonNull TextView idFechaOperacion, @NonNull TextView idHoraOperacion, @NonNull TextView idLugarOperacion, @NonNull TextView idCuentaOrigenNombre, @NonNull TextView idCuentaOrigenNumero, @NonNull TextView idCuentaRecNombre, @NonNull TextView idCuentaRecNumero, @NonNull TextView idConceptoTittle, @NonNull TextView idConceptoOperacion, @NonNull TextView idFolioNumero, @NonNull ImageView idIcShare, @NonNull TextView txtAdd, @NonNull TextView idSalir) {
    this.rootView = rootView;
    this.idIcCerrar = idIcCerrar;
    this.idAmount1 = idAmount1;
    this.idAmount2 = idAmount2;
    this.idFechaOperacion = idFechaOperacion;
    this.idHoraOperacion = idHoraOperacion;
    this.idLugarOperacion = idLugarOperacion;
    this.idCuentaOrigenNombre = idCuentaOrigenNombre;
    this.idCuentaOrigenNumero = idCuentaOrigenNumero;
    this.idCuentaRecNombre = idCuentaRecNombre;
    this.idCuentaRecNumero = idCuentaRecNumero;
    this.idConceptoTittle = idConceptoTittle;
    this.idConceptoOperacion = idConceptoOperacion;
    this.idFolioNumero = idFolioNumero;
    this.idIcShare = idIcShare;
    this.txtAdd = txtAdd;
    this.idSalir = idSalir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GSTicketBazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_s_ticket_baz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static GSTicketBazBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_ic_cerrar;
      ImageView idIcCerrar = rootView.findViewById(id);
      if (idIcCerrar == null) {
        break missingId;
      }

      id = R.id.id_amount1;
      TextView idAmount1 = rootView.findViewById(id);
      if (idAmount1 == null) {
        break missingId;
      }

      id = R.id.id_amount2;
      TextView idAmount2 = rootView.findViewById(id);
      if (idAmount2 == null) {
        break missingId;
      }

      id = R.id.id_fecha_operacion;
      TextView idFechaOperacion = rootView.findViewById(id);
      if (idFechaOperacion == null) {
        break missingId;
      }

      id = R.id.id_hora_operacion;
      TextView idHoraOperacion = rootView.findViewById(id);
      if (idHoraOperacion == null) {
        break missingId;
      }

      id = R.id.id_lugar_operacion;
      TextView idLugarOperacion = rootView.findViewById(id);
      if (idLugarOperacion == null) {
        break missingId;
      }

      id = R.id.id_cuenta_origen_nombre;
      TextView idCuentaOrigenNombre = rootView.findViewById(id);
      if (idCuentaOrigenNombre == null) {
        break missingId;
      }

      id = R.id.id_cuenta_origen_numero;
      TextView idCuentaOrigenNumero = rootView.findViewById(id);
      if (idCuentaOrigenNumero == null) {
        break missingId;
      }

      id = R.id.id_cuenta_rec_nombre;
      TextView idCuentaRecNombre = rootView.findViewById(id);
      if (idCuentaRecNombre == null) {
        break missingId;
      }

      id = R.id.id_cuenta_rec_numero;
      TextView idCuentaRecNumero = rootView.findViewById(id);
      if (idCuentaRecNumero == null) {
        break missingId;
      }

      id = R.id.id_concepto_tittle;
      TextView idConceptoTittle = rootView.findViewById(id);
      if (idConceptoTittle == null) {
        break missingId;
      }

      id = R.id.id_concepto_operacion;
      TextView idConceptoOperacion = rootView.findViewById(id);
      if (idConceptoOperacion == null) {
        break missingId;
      }

      id = R.id.id_folio_numero;
      TextView idFolioNumero = rootView.findViewById(id);
      if (idFolioNumero == null) {
        break missingId;
      }

      id = R.id.id_ic_share;
      ImageView idIcShare = rootView.findViewById(id);
      if (idIcShare == null) {
        break missingId;
      }

      id = R.id.txt_add;
      TextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.id_salir;
      TextView idSalir = rootView.findViewById(id);
      if (idSalir == null) {
        break missingId;
      }

      return new GSTicketBazBinding((LinearLayout) rootView, idIcCerrar, idAmount1, idAmount2, idFechaOperacion, idHoraOperacion, idLugarOperacion, idCuentaOrigenNombre, idCuentaOrigenNumero, idCuentaRecNombre, idCuentaRecNumero, idConceptoTittle, idConceptoOperacion, idFolioNumero, idIcShare, txtAdd, idSalir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
