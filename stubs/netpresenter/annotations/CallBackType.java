/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * the moment of a request a @NetCallBack method answers.
 */
package netpresenter.annotations;

public enum CallBackType {
    SUC, FAIL, START, FINISH
}
