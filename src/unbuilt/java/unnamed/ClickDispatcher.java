/*
 * Routes a view click to one behaviour, chosen by the integer kind fixed at construction, and
 * casts the shared target object to the type that behaviour needs. Kind 0 runs an action, kind 1
 * toggles the start-side drawer of a held DrawerLayout, kind 2 forwards dialog button messages,
 * and any other kind collapses a toolbar menu's expanded action view.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int kind;
    /**
     * Its type must match kind: ActionRunner for 0, DrawerHolder for 1, PopupHolder for 2, Toolbar
     * otherwise; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v)
    {
        switch(this.kind)
        {
                case 0:
                    ((ActionRunner)this.target).perform();
                    break;
                case 1:
                    DrawerLayout layout = ((DrawerHolder)this.target).drawerLayout;
                    // LOCK_MODE_LOCKED_OPEN skips the first branch, and LOCK_MODE_LOCKED_CLOSED
                    // skips the second.
                    int lockMode = layout.getDrawerLockMode(GravityCompat.START);
                    View drawer = layout.e(GravityCompat.START);
                    // With no start-side view, closeDrawer is false, so control falls to the else
                    // branch, which logs the missing drawer unless the lock mode is
                    // LOCK_MODE_LOCKED_CLOSED.
                    boolean closeDrawer = drawer != null?DrawerLayout.n(drawer):false;
                    if(closeDrawer && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    {
                        layout.c();
                    }
                    else if(lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    {
                        drawer = layout.e(GravityCompat.START);
                        if(drawer != null)
                        {
                            layout.openDrawer(drawer);
                        }
                        else
                        {
                            Log2.error(DrawerLayout.gravityToString(GravityCompat.START), "No drawer view found with gravity ");
                        }
                    }
                    break;
                case 2:
                    PopupHolder pd = (PopupHolder)this.target;
                    Message m = null;
                    // Only the clicked button with a stored message gets a copy sent;
                    // Message.obtain copies the template so the stored message stays reusable for
                    // later clicks.
                    if(v == pd.positiveButton && pd.positiveMessage != null)
                    {
                        m = Message.obtain(pd.positiveMessage);
                    }
                    else if(v == pd.negativeButton && pd.negativeMessage != null)
                    {
                        m = Message.obtain(pd.negativeMessage);
                    }
                    else if(v == pd.neutralButton && pd.neutralMessage != null)
                    {
                        m = Message.obtain(pd.neutralMessage);
                    }

                    if(m != null)
                    {
                        m.sendToTarget();
                    }

                    // Sent on every click, even when no button message matched, with what 1 and
                    // dialogResult as obj.
                    pd.handler.obtainMessage(1, pd.dialogResult).sendToTarget();
                    break;
                default:
                    ToolbarMenu listener = ((Toolbar)this.target).c0;
                    // A null menu or null view makes the click do nothing.
                    CollapsibleView item = listener != null?listener.collapsibleView:null;
                    if(item != null)
                    {
                        item.collapseActionView();
                    }
            }

    }
}
