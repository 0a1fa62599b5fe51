// Stand-in for com.jwenfeng.library.pulltorefresh.BaseRefreshListener (jwenfeng PullToRefreshLayout),
// which no registry serves. Only the members the app calls.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    /** Called when the user pulls down past the header and lets go. */
    void refresh();

    /** Called when the user pulls up past the footer and lets go. */
    void loadMore();
}
