/*
 * Implements TestService for TestActivity by sending each call through the real Retrofit service
 * from NetManager and routing the outcome back to the activity instead of returning it. Each
 * method wraps the request Observable in an RxJavaNetUnit whose BaseObserver forwards start,
 * success, failure and finish to the activity's methods under a fixed tag. It then files the unit
 * under that tag in netUnitsByKey. unbind later walks that map and cancels every unit whose tag is
 * not in excludedKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.test.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.test.TestActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TestService_NetPresenter implements TestService,INetBinder {
   private TestActivity activity;
   private INetBuilder netBuilder;
   /**
    * Maps each tag to every unit created under it, ordered by each tag's first request; repeated
    * calls append to the same list.
    */
   Map<String, List<INetUnit>> netUnitsByKey;

   String[] excludedKeys;

   /**
    * The object must be a TestActivity or the cast throws ClassCastException. excludedKeys must be
    * non-null because unbind passes it to Arrays.asList.
    */
   public TestService_NetPresenter(Object object, String[] excludedKeys) {
      activity = (TestActivity) object;
      this.excludedKeys = excludedKeys;
      this.netBuilder = new NetManager();
      netUnitsByKey = new LinkedHashMap<>();
   }

   @Override
   public void unbind() {
      List<String> excludedKeyList = Arrays.asList(excludedKeys);
      for (String key : netUnitsByKey.keySet()) {
         // Requests whose tag is excluded keep running after unbind; for example, with
         // excludedKeys {"getFootRingResul2"} only the searchFoot units are cancelled.
         if(excludedKeyList.contains(key))
            continue;
         List<INetUnit> units = netUnitsByKey.get(key);
         for (INetUnit unit: units){
            unit.cancelRequest();
         }
      }
   }
    
    @Override
    public Observable<BaseDataBean<DataBean>> searchFoot(String footRingNumber){
      // netBuilder.create builds the Retrofit service whose method supplies the Observable. The
      // observer's callbacks pass the tag through String.toString, which returns the same string.
      INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TestService.class).searchFoot(footRingNumber))
            .request(new BaseObserver<BaseDataBean<DataBean>>() {
               @Override
               public void onSuc(BaseDataBean<DataBean> obj) {
                   activity.onSuccess("getFootRingResul".toString(),obj);
               }

               @Override
               public void onFail(String... error) {
                   activity.onFail("getFootRingResul".toString(),error);

               }

               @Override
               public void onFinished() {
                   activity.onFinished("getFootRingResul".toString());

               }

               @Override
               public void onStart() {
                   activity.onStart("getFootRingResul".toString());

               }
            });

      List<INetUnit> units;
      // The first call for a tag creates the list and put stores it; later calls append to the
      // stored list, so calling searchFoot twice leaves two units under "getFootRingResul".
      if((units = netUnitsByKey.get("getFootRingResul")) == null){
         units = new ArrayList<>();
      }

      units.add(netUnit);
      netUnitsByKey.put("getFootRingResul", units);
        // Always returns null, so a caller gets nothing to subscribe to; the response reaches the
        // activity only through the callbacks above.
        return null;
    }
    
    @Override
    public Observable<BaseDataBean<DataBean>> searchFootWithValue(String footRingNumber, String value){
      INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TestService.class).searchFootWithValue(footRingNumber, value))
            .request(new BaseObserver<BaseDataBean<DataBean>>() {
               @Override
               public void onSuc(BaseDataBean<DataBean> obj) {
                   activity.onSuccess("getFootRingResul2".toString(),obj);
               }

               @Override
               public void onFail(String... error) {
                   activity.onFail("getFootRingResul2".toString(),error);

               }

               @Override
               public void onFinished() {
                   activity.onFinished("getFootRingResul2".toString());

               }

               @Override
               public void onStart() {
                   activity.onStart("getFootRingResul2".toString());

               }
            });

      List<INetUnit> units;
      // Same bookkeeping as searchFoot, under the tag "getFootRingResul2".
      if((units = netUnitsByKey.get("getFootRingResul2")) == null){
         units = new ArrayList<>();
      }

      units.add(netUnit);
      netUnitsByKey.put("getFootRingResul2", units);
        return null;
    }
}
