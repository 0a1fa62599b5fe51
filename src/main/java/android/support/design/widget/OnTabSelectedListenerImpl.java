package android.support.design.widget;

/**
 * OnTabSelectedListener with empty methods, so a caller overrides only the ones it needs.
 */
public class OnTabSelectedListenerImpl implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
