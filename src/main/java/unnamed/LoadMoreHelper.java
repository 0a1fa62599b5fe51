/*
 * Wires a load-more footer into a LoadmoreWrapper. setupLoadMore gives the wrapper the footer
 * layout and registers a LoadMoreFooter as its listener. The footer's three callbacks switch the
 * progress bar and the text in that layout between the loading, error and finished states.
 */
package unnamed;

import android.content.Context;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.wrapper.LoadmoreWrapper;

public class LoadMoreHelper {
    public static void setupLoadMore(LoadmoreWrapper wrapper, LoadMoreFooter footer){
        // The layout must contain views with ids pb_loadmore and tv_loadmore, because each footer
        // callback looks them up through the holder.
        wrapper.setLoadingLayoutId(R.layout.layout_loadmore);
        wrapper.setOnLoadMoreListener(footer);
    }

    public static class LoadMoreFooter implements LoadmoreWrapper.LoadMoreListener {
        /**
         * Kept only to resolve the loading and error strings.
         */
        private Context context;

        public LoadMoreFooter(Context context) {
            this.context = context;
        }

        @Override
        public void onLoadMore(ViewHolder holder) {
            holder.setVisible(R.id.pb_loadmore, true);
            holder.setText(R.id.tv_loadmore, context.getString(R.string.load_more));
        }

        @Override
        public void onLoadError(ViewHolder holder) {
            holder.setVisible(R.id.pb_loadmore, false);
            holder.setText(R.id.tv_loadmore, context.getString(R.string.network_error));
        }

        @Override
        public void onLoadFinished(ViewHolder holder) {
            holder.setVisible(R.id.pb_loadmore, false);
            // When loading has finished, the progress bar is hidden and the text is emptied, so
            // the footer shows nothing.
            holder.setText(R.id.tv_loadmore, "");
        }
    }
}
