package com.g2a.plus_feature;

/**
 * Declares the hook that injects dependencies into a RewardChancesDialog instance.
 */
public interface RewardChancesDialog_GeneratedInjector {
  void injectRewardChancesDialog(RewardChancesDialog rewardChancesDialog);
}
