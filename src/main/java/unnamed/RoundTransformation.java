package unnamed;

import android.content.Context;

/**
 * Rounded corners of 4dp (the mall list's goods pictures).
 */
public class RoundTransformation extends CornerTransformation {

    public RoundTransformation(Context context) {
        super(context, 4);
    }
}
