package app.base;

/**
 * The argument that the component classes' constructors take to tell them apart from other
 * constructors; always passed as null.
 */
public final class ComponentMarker {
}
