package app.base;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;


/**
 * Carries ApplicationInjector, the interface BaseApplication.onCreate casts its component to.
 */
public abstract class ComponentBase implements ApplicationInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
