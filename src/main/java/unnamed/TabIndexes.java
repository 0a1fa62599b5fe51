package unnamed;

public @interface TabIndexes {
    /**
     * Values start at 1, unlike the 0-based tab indexes in MainTabsPresenter.
     */
    Integer[] VALUES = {1, 2, 3, 4};
}
