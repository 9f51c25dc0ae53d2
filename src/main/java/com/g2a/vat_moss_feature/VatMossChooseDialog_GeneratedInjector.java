package com.g2a.vat_moss_feature;

/**
 * Declares the entry point that fills the injected members of VatMossChooseDialog.
 */
public interface VatMossChooseDialog_GeneratedInjector {
  void injectVatMossChooseDialog(VatMossChooseDialog dialog);
}
