/*
 * Declares a view callback with a single cancel action that presenters invoke.
 */
package unnamed;

public interface CancelContract {
    interface CancelView{
        void cancel();
    }
}
