package app.base;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.auth.profile.AuthFragmentInjector;
import app.auth.profile.IdentityAddressFragmentInjector;
import app.auth.profile.IdentityBankInjector;
import app.auth.profile.IdentityCardFragmentInjector;
import app.auth.profile.ProfileFragmentInjector;
import app.auth.profile.ResetPasswordFragmentInjector;
import app.auth.profile.VerifyUserFragmentInjector;
import app.deposit.fragments.CryptoDepositFragmentInjector;
import app.deposit.fragments.DepositHistoryFragmentInjector;
import app.deposit.fragments.RialDepositFragmentInjector;
import app.fragment.inject.AccountFragmentInjector;
import app.fragment.inject.FragmentInjector;
import app.fragment.inject.NotificationFragmentInjector;
import app.fragment.inject.SingleNotificationFragmentInjector;
import app.login.fragments.ForgetPasswordFragmentInjector;
import app.login.fragments.LoginFragmentInjector;
import app.login.fragments.SignUpFragmentInjector;
import app.market.favorites.DialogFragmentInjector;
import app.market.favorites.GeneralMarketFragmentInjector;
import app.market.favorites.PanelFragmentInjector;
import app.market.favorites.ScreenFragmentInjector;
import app.market.favorites.SingleMarketFragmentInjector;
import app.profile.email.EmailAuthFragmentInjector;
import app.profile.email.SendEmailFragmentInjector;
import app.rial.withdraw.observers.CryptoWithdrawFragmentEntryPoint;
import app.rial.withdraw.observers.RialWithdrawFragmentEntryPoint;
import app.rial.withdraw.observers.WithdrawHistoryFragmentEntryPoint;
import app.trade.listeners.OrderHistoryFragmentInjector;
import app.trade.listeners.TradesFragmentInjector;
import app.ui.profile.mobile.SendMobileFragmentInjector;
import app.ui.profile.mobile.VerifyMobileFragmentInjector;
import app.wallet.listeners.MySingleWalletInjector;
import app.wallet.listeners.MyWalletsInjector;
import app.wallet.listeners.UserWalletSelectionInjector;


/**
 * Collects every fragment-level injector so one component can be cast to whichever interface a
 * Hilt fragment base asks for; dropping an interface makes that fragment's cast fail at attach.
 * The market FragmentInjector is fully qualified because app.fragment.inject.FragmentInjector is
 * imported under the same simple name.
 */
public abstract class ViewModelComponentBase implements FragmentComponent,
        AccountFragmentInjector,
        NotificationFragmentInjector,
        SingleNotificationFragmentInjector,
        FragmentInjector,
        CryptoDepositFragmentInjector,
        DepositHistoryFragmentInjector,
        RialDepositFragmentInjector,
        ForgetPasswordFragmentInjector,
        LoginFragmentInjector,
        SignUpFragmentInjector,
        app.market.favorites.FragmentInjector,
        GeneralMarketFragmentInjector,
        PanelFragmentInjector,
        DialogFragmentInjector,
        ScreenFragmentInjector,
        SingleMarketFragmentInjector,
        AuthFragmentInjector,
        IdentityAddressFragmentInjector,
        IdentityBankInjector,
        IdentityCardFragmentInjector,
        ProfileFragmentInjector,
        ResetPasswordFragmentInjector,
        VerifyUserFragmentInjector,
        EmailAuthFragmentInjector,
        SendEmailFragmentInjector,
        SendMobileFragmentInjector,
        VerifyMobileFragmentInjector,
        OrderHistoryFragmentInjector,
        TradesFragmentInjector,
        MySingleWalletInjector,
        MyWalletsInjector,
        UserWalletSelectionInjector,
        CryptoWithdrawFragmentEntryPoint,
        RialWithdrawFragmentEntryPoint,
        WithdrawHistoryFragmentEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
