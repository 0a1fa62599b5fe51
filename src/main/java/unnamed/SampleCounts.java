package unnamed;

/**
 * Annotation type whose only member is the constant list 1 to 6.
 */
public @interface SampleCounts{
    /**
     * Interface fields are implicitly public, static and final.
     */
    Integer[] VALUES = {1,2,3,4,5,6};
}
