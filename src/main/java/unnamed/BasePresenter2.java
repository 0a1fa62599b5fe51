package unnamed;

/**
 * Base of the later presenters; the same contract as BasePresenter.
 */
public abstract class BasePresenter2 extends BasePresenter {
}
