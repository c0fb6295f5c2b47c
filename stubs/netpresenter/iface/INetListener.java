/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * the outcome of one request. onFail receives (code, message).
 */
package netpresenter.iface;

public interface INetListener<T> {
    void onStart();

    void onFinished();

    void onSuc(T t);

    void onFail(String... msgs);
}
