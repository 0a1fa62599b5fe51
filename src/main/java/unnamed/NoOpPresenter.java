/*
 * Provides a BasePresenter2 whose onStart does nothing.
 */
package unnamed;

public class NoOpPresenter extends BasePresenter2{
    @Override
    public void onStart() {

    }
}
