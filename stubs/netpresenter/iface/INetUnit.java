/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * one request: the call to make, the listener that gets its outcome, and its cancellation.
 */
package netpresenter.iface;

public interface INetUnit {
    INetUnit setObservable(Object observable);

    INetUnit request(INetListener listener);

    void cancelRequest();
}
