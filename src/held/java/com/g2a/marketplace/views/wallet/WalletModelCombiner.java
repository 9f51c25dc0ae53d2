/*
 * Pairs the latest balance state and wallet options into a new AccountWalletModel; the shared
 * INSTANCE serves as the wallet view's combineLatest combiner.
 */
package com.g2a.marketplace.views.wallet;

import com.g2a.wallet.models.WalletOptions;

import app.core.home.ui.wallet.AccountWalletModel;
import app.core.login.data.balance.AccountBalanceProvider;

import rx.functions.Func2;

public final class WalletModelCombiner<T1, T2, R> implements Func2<AccountBalanceProvider.BalanceState, WalletOptions, AccountWalletModel> {
    public static final WalletModelCombiner INSTANCE = new WalletModelCombiner();

    @Override
    public AccountWalletModel call(AccountBalanceProvider.BalanceState walletState, WalletOptions walletOptions) 
    {
        return new AccountWalletModel(walletState, walletOptions);
    }
}
