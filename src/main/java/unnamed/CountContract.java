/*
 * Declares a view callback that reports its tab count.
 */
package unnamed;

public interface CountContract {
    interface CountView{
        int getTabCount();
    }
}
