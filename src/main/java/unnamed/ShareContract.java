/*
 * Declares share view callbacks for the recommender's avatar, name and visibility, plus a dismiss
 * listener that starts a verification countdown.
 */
package unnamed;

public interface ShareContract {
    interface ShareView{
        void showRecomAvatar(String url);
        void showRecomName(String name);
        void setRecomVisible(boolean visible);
    }

    interface ShareDismissListener{
        void startVerifyCountDown();
    }
}
