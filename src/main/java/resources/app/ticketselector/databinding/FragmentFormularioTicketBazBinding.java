package resources.app.ticketselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bienestarazteca.R;

/**
 * View binding of fragment_formulario_ticket_baz: the ticket form's fields and its three ticket buttons.
 */
public final class FragmentFormularioTicketBazBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtIdAmount;

  @NonNull
  public final EditText edtIdFechaOperacion;

  @NonNull
  public final EditText edtIdLugarOperacion;

  @NonNull
  public final EditText edtIdHoraOperacion;

  @NonNull
  public final EditText edtIdCuentaOriginalNombre;

  @NonNull
  public final EditText edtIdCuentaOriginalNumero;

  @NonNull
  public final EditText edtIdCuentaRecNombre;

  @NonNull
  public final EditText edtIdCuentaRecNumero;

  @NonNull
  public final EditText edtIdConceptoTittle;

  @NonNull
  public final EditText edtIdConceptoOperacion;

  @NonNull
  public final EditText edtIdFolioOperacion;

  @NonNull
  public final Button idBaz;

  @NonNull
  public final Button idBanco;

  @NonNull
  public final Button idB;

  private FragmentFormularioTicketBazBinding(@NonNull LinearLayout rootView, @NonNull EditText edtIdAmount, @NonNull EditText edtIdFechaOperacion, @NonNull EditText edtIdLugarOperacion, @NonNull EditText edtIdHoraOperacion, @NonNull EditText edtIdCuentaOriginalNombre, @NonNull EditText edtIdCuentaOriginalNumero, @NonNull EditText edtIdCuentaRecNombre, @NonNull EditText edtIdCuentaRecNumero, @NonNull EditText edtIdConceptoTittle, @NonNull EditText edtIdConceptoOperacion, @NonNull EditText edtIdFolioOperacion, @NonNull Button idBaz, @NonNull Button idBanco, @NonNull Button idB) {
    this.rootView = rootView;
    this.edtIdAmount = edtIdAmount;
    this.edtIdFechaOperacion = edtIdFechaOperacion;
    this.edtIdLugarOperacion = edtIdLugarOperacion;
    this.edtIdHoraOperacion = edtIdHoraOperacion;
    this.edtIdCuentaOriginalNombre = edtIdCuentaOriginalNombre;
    this.edtIdCuentaOriginalNumero = edtIdCuentaOriginalNumero;
    this.edtIdCuentaRecNombre = edtIdCuentaRecNombre;
    this.edtIdCuentaRecNumero = edtIdCuentaRecNumero;
    this.edtIdConceptoTittle = edtIdConceptoTittle;
    this.edtIdConceptoOperacion = edtIdConceptoOperacion;
    this.edtIdFolioOperacion = edtIdFolioOperacion;
    this.idBaz = idBaz;
    this.idBanco = idBanco;
    this.idB = idB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormularioTicketBazBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_formulario_ticket_baz, null, false));
  }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static FragmentFormularioTicketBazBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_id_amount;
      EditText edtIdAmount = rootView.findViewById(id);
      if (edtIdAmount == null) {
        break missingId;
      }

      id = R.id.edt_id_fecha_operacion;
      EditText edtIdFechaOperacion = rootView.findViewById(id);
      if (edtIdFechaOperacion == null) {
        break missingId;
      }

      id = R.id.edt_id_lugar_operacion;
      EditText edtIdLugarOperacion = rootView.findViewById(id);
      if (edtIdLugarOperacion == null) {
        break missingId;
      }

      id = R.id.edt_id_hora_operacion;
      EditText edtIdHoraOperacion = rootView.findViewById(id);
      if (edtIdHoraOperacion == null) {
        break missingId;
      }

      id = R.id.edt_id_cuenta_original_nombre;
      EditText edtIdCuentaOriginalNombre = rootView.findViewById(id);
      if (edtIdCuentaOriginalNombre == null) {
        break missingId;
      }

      id = R.id.edt_id_cuenta_original_numero;
      EditText edtIdCuentaOriginalNumero = rootView.findViewById(id);
      if (edtIdCuentaOriginalNumero == null) {
        break missingId;
      }

      id = R.id.edt_id_cuenta_rec_nombre;
      EditText edtIdCuentaRecNombre = rootView.findViewById(id);
      if (edtIdCuentaRecNombre == null) {
        break missingId;
      }

      id = R.id.edt_id_cuenta_rec_numero;
      EditText edtIdCuentaRecNumero = rootView.findViewById(id);
      if (edtIdCuentaRecNumero == null) {
        break missingId;
      }

      id = R.id.edt_id_concepto_tittle;
      EditText edtIdConceptoTittle = rootView.findViewById(id);
      if (edtIdConceptoTittle == null) {
        break missingId;
      }

      id = R.id.edt_id_concepto_operacion;
      EditText edtIdConceptoOperacion = rootView.findViewById(id);
      if (edtIdConceptoOperacion == null) {
        break missingId;
      }

      id = R.id.edt_id_folio_operacion;
      EditText edtIdFolioOperacion = rootView.findViewById(id);
      if (edtIdFolioOperacion == null) {
        break missingId;
      }

      id = R.id.id_baz;
      Button idBaz = rootView.findViewById(id);
      if (idBaz == null) {
        break missingId;
      }

      id = R.id.id_banco;
      Button idBanco = rootView.findViewById(id);
      if (idBanco == null) {
        break missingId;
      }

      id = R.id.id_b;
      Button idB = rootView.findViewById(id);
      if (idB == null) {
        break missingId;
      }

      return new FragmentFormularioTicketBazBinding((LinearLayout) rootView, edtIdAmount, edtIdFechaOperacion, edtIdLugarOperacion, edtIdHoraOperacion, edtIdCuentaOriginalNombre, edtIdCuentaOriginalNumero, edtIdCuentaRecNombre, edtIdCuentaRecNumero, edtIdConceptoTittle, edtIdConceptoOperacion, edtIdFolioOperacion, idBaz, idBanco, idB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
