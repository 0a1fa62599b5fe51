package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The view as presenters see it; BaseActivityImpl and BaseFragmentImpl implement it.
 */
public interface IView {
    Context getContext();

    Bundle getArguments();

    /** The screen's presenter, which also serves as its data provider. */
    BasePresenter getProvider();
}
