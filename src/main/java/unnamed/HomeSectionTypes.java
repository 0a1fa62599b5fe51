package unnamed;

/**
 * The home screen's section types 1 to 6, as HomeSectionsPresenter lists them.
 */
public @interface HomeSectionTypes{
    /**
     * Interface fields are implicitly public, static and final.
     */
    Integer[] VALUES = {1,2,3,4,5,6};
}
