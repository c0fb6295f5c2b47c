/*
 * A stateless singleton that adapts the activity's static filterSponsors to the search view's
 * SearchDatas callback.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.activity;

import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolyRecyclerSearchView;

import java.util.List;

/**
 * 类名：ShedMapSearchFilter
 */
public final class ShedMapSearchFilter implements CommolyRecyclerSearchView.SearchDatas {
  public static final ShedMapSearchFilter instance=new ShedMapSearchFilter();

  private ShedMapSearchFilter() {}

  @Override
  public final List search(List datas, List searchResults, String keyword) {
    // filterSponsors fills the caller's searchResults list, and that same list object is returned.
    ShedMapActivity.filterSponsors(datas,searchResults,keyword);
    return searchResults;
  }
}
