/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * marks the class that builds the service proxies (an INetBuilder).
 */
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetBuilder {
}
