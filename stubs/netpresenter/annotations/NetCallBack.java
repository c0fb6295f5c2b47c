/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * marks a host method as the callback of a service's requests. The checked-in *_NetPresenter
 * companions call the host methods directly, so this only records the intent.
 */
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetCallBack {
    String value() default "";

    String tag() default "";

    CallBackType type() default CallBackType.SUC;
}
