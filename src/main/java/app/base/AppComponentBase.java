/*
 * Gathers the activity-level injector contracts into one abstract base, so a single activity
 * component object can be cast to any screen's injector interface. It can also be cast to the Hilt
 * entry points for view-model factories and for building fragment components. It declares nothing
 * itself; every member comes from the implemented interfaces.
 */
package app.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.injection.AccountChildInjector;
import app.injection.MarketsInjector;
import app.injection.PaymentResultInjector;
import app.injection.ProfileInjector;
import app.injection.SettingsInjector;
import app.injection.SignUpInjector;
import app.injection.SplashInjector;
import app.injection.TradeChildInjector;
import app.injection.TradesInjector;
import app.injection.WalletChildInjector;
import app.injection.MainInjector;


/**
 * Removing an interface here breaks every cast of the component to it.
 */
public abstract class AppComponentBase implements ActivityComponent, AccountChildInjector,
        MainInjector, MarketsInjector, PaymentResultInjector, ProfileInjector, SettingsInjector,
        SignUpInjector, SplashInjector, TradeChildInjector, TradesInjector, WalletChildInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
