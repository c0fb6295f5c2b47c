/*
 * Stand-in for the NetPresenter library (com.github.Dearyu:NetPresenter, served only from JitPack):
 * bind fills each @NetService field declared by the target's class with a new instance of the
 * checked-in companion class "<service type>_NetPresenter" (constructor (Object target,
 * String[] notCancel)); unBind cancels their requests.
 */
package netpresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import netpresenter.annotations.NetService;
import netpresenter.iface.INetBinder;

public class NetPresenter {

    public static NetBinder bind(Object target) {
        NetBinder netBinder = new NetBinder();
        for (Field field : target.getClass().getDeclaredFields()) {
            NetService netService = field.getAnnotation(NetService.class);
            if (netService == null) {
                continue;
            }
            String companionName = field.getType().getName() + "_NetPresenter";
            try {
                Class<?> companion = Class.forName(companionName, true, field.getType().getClassLoader());
                Constructor<?> constructor = companion.getConstructor(Object.class, String[].class);
                Object instance = constructor.newInstance(target, netService.notCancel());
                field.setAccessible(true);
                field.set(target, instance);
                netBinder.binders.add((INetBinder) instance);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind " + companionName + " to " + target.getClass().getName(), e);
            }
        }
        return netBinder;
    }

    public static void unBind(NetBinder netBinder) {
        if (netBinder != null) {
            netBinder.unbind();
        }
    }
}
