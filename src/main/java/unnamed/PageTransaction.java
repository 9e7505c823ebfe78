/*
 * Begins a fragment transaction when constructed. replace calls chain, and commit schedules them,
 * returning the back stack id or a negative value when nothing was added to the back stack.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

/** The app's FragmentTransaction, begun on a {@link PageManager}. */
public final class PageTransaction {
    public final FragmentTransaction transaction;

    public PageTransaction(PageManager pages) {
        this.transaction = pages.manager.beginTransaction();
    }

    public PageTransaction replace(int containerId, Page page) {
        transaction.replace(containerId, page);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
