package com.g2a.widget_feature.provider;

public interface G2AWidget_GeneratedInjector {
  /**
   * Implemented by the singleton component; the widget's Hilt base calls it on each broadcast to
   * fill the widget's fields.
   */
  void injectG2AWidget(G2AWidget g2AWidget);
}
