package app.base;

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

import c0.a.c.a;

/**
 * Collects the app-level injector interfaces so one component instance can be cast to any of them;
 * a new injector must be added here.
 */
public abstract class AppComponentBase implements AccountChildInjector,
        MainInjector, MarketsInjector, PaymentResultInjector, ProfileInjector, SettingsInjector,
        SignUpInjector, SplashInjector, TradeChildInjector, TradesInjector, WalletChildInjector,
        c0.a.b.c.c.a.a_2,
        c0.a.b.c.d.f.a,
        a {
}
