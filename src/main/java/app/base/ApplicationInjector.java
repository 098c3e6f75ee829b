/*
 * Contract through which the application component injects MyApplication's members.
 */
package app.base;

import com.telnoto.app.MyApplication;

public interface ApplicationInjector {

    void injectApplication(MyApplication application);


}
