/*
 * Shared singleton handle whose dispose does nothing; it never accepts a child's cancellation and
 * reports no parent.
 */
package unnamed;

public final class NoOpHandle implements ReleasableHandle, ChildLink {
   public static final NoOpHandle INSTANCE = new NoOpHandle();

   @Override
   public final void dispose() {
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public final ParentTask getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
