/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * marks a field whose <ServiceType>_NetPresenter companion NetPresenter.bind injects.
 */
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NetService {
    String value() default "";

    /** Request tags that unbinding leaves running. */
    String[] notCancel() default {};
}
