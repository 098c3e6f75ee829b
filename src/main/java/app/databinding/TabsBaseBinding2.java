/*
 * Keeps final references to a container layout, an included toolbar binding, a TabLayout and a
 * ViewPager2, supplied by a subclass after it has located them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding2 extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final ToolbarBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Argument order is container, frame layout, toolbar binding, tabs, pager. TabsBinding passes
     * slots 1, 3, 2, 4 and 5 in that order.
     */
    public TabsBaseBinding2(
            Object component,
            View root,
            int schema,
            LinearLayout containerLayout,
            FrameLayout frameLayout,
            ToolbarBinding toolbarLayout,
            TabLayout tabLayout,
            ViewPager2 viewPager
    ) {
        super(component, root, schema);
        this.containerLayout = containerLayout;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
