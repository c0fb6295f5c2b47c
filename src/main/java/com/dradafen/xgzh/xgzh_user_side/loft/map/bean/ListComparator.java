/*
 * Orders polygon holes by their number of points, with the largest first, when sorting lists of
 * PolygonHoleOptions.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.bean;

import com.amap.api.maps.model.PolygonHoleOptions;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 类名：ListComparator
 */
public class ListComparator implements Comparator<Object>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public int compare(Object lhs, Object rhs) {
        // These casts sit outside the try, so an object of any other type throws
        // ClassCastException. A null on either side makes the pair compare as equal.
        PolygonHoleOptions a = (PolygonHoleOptions) lhs;
        PolygonHoleOptions b = (PolygonHoleOptions) rhs;
        if (a != null && b != null) {
            try {
                if (a.getPoints() != null) {
                    // Example: a has 5 points and b has 3, so this returns -1 and a sorts first.
                    // If a's point list is null, the pair counts as equal. If b's list is null,
                    // the exception is caught and printed, and the pair also counts as equal.
                    if (a.getPoints().size()< b.getPoints().size()) {
                        return 1;
                    } else if (a.getPoints().size()> b.getPoints().size()) {
                        return -1;
                    }

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return 0;
    }
}
