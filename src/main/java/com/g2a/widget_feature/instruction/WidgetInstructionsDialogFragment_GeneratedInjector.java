/*
 * Declares the one method that fills the injected members of a WidgetInstructionsDialogFragment.
 */
package com.g2a.widget_feature.instruction;

public interface WidgetInstructionsDialogFragment_GeneratedInjector {
  void injectWidgetInstructionsDialogFragment(WidgetInstructionsDialogFragment widgetInstructionsDialogFragment);
}
