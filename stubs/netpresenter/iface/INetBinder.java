/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * a bound *_NetPresenter companion; unbind cancels its running requests.
 */
package netpresenter.iface;

public interface INetBinder {
    void unbind();
}
