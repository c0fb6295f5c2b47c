/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * builds an implementation of a service interface.
 */
package netpresenter.iface;

public interface INetBuilder {
    <T> T create(Class<T> classType);
}
