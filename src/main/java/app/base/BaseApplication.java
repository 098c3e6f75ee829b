package app.base;

import c0.a.b.c.e.a;

import com.telnoto.app.MyApplication;

public abstract class BaseApplication extends w.t.b implements c0.a.c.b {
    public final c0.a.b.c.d.d componentManager = new c0.a.b.c.d.d(
            new c0.a.b.c.d.e() {
                @Override
                public Object a() {
                    AppComponent.Builder componentBuilder = AppComponent.builder();
                    componentBuilder.applicationContextModule(new a(BaseApplication.this));
                    return componentBuilder.build();
                }
            });

    @Override
    public final Object o() {
        return componentManager.o();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.o()).injectApplication((MyApplication) this);
        // Injection runs first so injected fields are set before the superclass onCreate; the cast
        // requires this to be a MyApplication.
        super.onCreate();
    }

}
