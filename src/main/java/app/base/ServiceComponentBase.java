package app.base;

import c0.a.b.b.a;

/**
 * Abstract; a concrete component must supply every method of these interfaces.
 */
public abstract class ServiceComponentBase implements a, c0.a.b.c.d.a.a_2,
        c0.a.b.c.d.c_2.c_3,
        c0.a.c.a {
}
