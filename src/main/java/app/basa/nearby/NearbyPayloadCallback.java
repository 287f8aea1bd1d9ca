package app.basa.nearby;

import lpt2.d.NUL.COm9.h.CoM4.g_2;
import lpt2.d.NUL.COm9.h.CoM4.h;
import lpt2.d.NUL.COm9.h.CoM4.i_2;

public final class NearbyPayloadCallback extends h {
  @Override
  public void onPayloadReceived(String s, g_2 payload) {
  }

  @Override
  public void onPayloadTransferUpdate(String s, i_2 payloadTransferUpdate) {
  }
}
