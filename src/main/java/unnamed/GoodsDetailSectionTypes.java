package unnamed;

/**
 * The goods detail screen's section types 1 to 4.
 */
public @interface GoodsDetailSectionTypes {
    /**
     * Values start at 1, like the types in MallGoodsDetailAdapter.
     */
    Integer[] VALUES = {1, 2, 3, 4};
}
