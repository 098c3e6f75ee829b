package app.base;

import c0.a.c.a;

/**
 * Carries ApplicationInjector, the interface BaseApplication.onCreate casts its component to.
 */
public abstract class ComponentBase implements ApplicationInjector, c0.a.b.c.d.c_2.a, a {
}
