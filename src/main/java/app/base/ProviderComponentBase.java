package app.base;

import c0.a.c.a;

/**
 * Declares no injector methods; only the two listed interfaces apply.
 */
public abstract class ProviderComponentBase implements c0.a.b.c.c.b.b_2, a {
}
