/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * what NetPresenter.bind returns: the companions it injected into one target.
 */
package netpresenter;

import java.util.ArrayList;
import java.util.List;

import netpresenter.iface.INetBinder;

public class NetBinder {

    final List<INetBinder> binders = new ArrayList<>();

    /** Cancels the running requests of every injected companion (except their notCancel tags). */
    public void unbind() {
        for (INetBinder binder : binders) {
            binder.unbind();
        }
        binders.clear();
    }
}
