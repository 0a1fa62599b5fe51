package unnamed;

public interface ShareContract {
    interface ShareView{
        void showTitle(String shareTitle);
        void showContent(String shareContent);
        void setLoading(boolean loading);
    }

    /**
     * Single callback for when the share view is dismissed.
     */
    interface ShareDismissListener{
        void onDismiss();
    }
}
