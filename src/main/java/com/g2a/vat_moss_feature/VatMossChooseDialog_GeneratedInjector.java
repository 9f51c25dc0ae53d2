package com.g2a.vat_moss_feature;

public interface VatMossChooseDialog_GeneratedInjector {
  /**
   * Implemented by the component. Calling it fills this dialog's injected fields.
   */
  void injectVatMossChooseDialog(VatMossChooseDialog vatMossChooseDialog);
}
