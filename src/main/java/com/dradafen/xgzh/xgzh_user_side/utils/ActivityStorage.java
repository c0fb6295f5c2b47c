/*
 * Keeps a process-wide set of activities behind a singleton instance that holds no state of its
 * own. Callers add and remove activities themselves, and can query the set or finish every held
 * activity at once.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.app.Activity;

import java.util.HashSet;

public class ActivityStorage {

    private ActivityStorage() {

    }

    private static HashSet<Activity> activities=new HashSet<>();

    /**
     * Matches by simple class name only, so two activity classes with the same simple name in
     * different packages count as the same.
     */
    public boolean hasActivity(Class<?> clazz){
        for (Activity activity : activities) {
            if(clazz.getSimpleName().equals(activity.getClass().getSimpleName())){
                return true;
            }
        }
        return false;
    }

    public boolean hasActivities(){
        return activities.size()>0;
    }

    public void removeActivity(Activity a){
        try {
            activities.remove(a);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addActivity(Activity a){
        try {
            activities.add(a);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * finish() is called on each held activity, but nothing is removed from the set here. Entries
     * leave the set only through removeActivity.
     */
    public void finishAll(){
        try {
            for (Activity a : activities) {
                if(a!=null){
                    a.finish();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static ActivityStorage instance =new ActivityStorage();
    public static ActivityStorage getInstance(){
        return instance;
    }
}
