/*
 * Fills a fixed four-row RecyclerView from one L_Home_Result.Page: basic facts, an HTML
 * introduction, the address with a map fragment in a ViewPager, and an album grid. Each position
 * is its own view type, so onCreateViewHolder picks a layout and the holder looks up only that
 * row's views; bindViewHolder then fills them by position. One map fragment and its list survive
 * across binds and receive the RecyclerView passed to setRecyclerView. The context is cast to
 * Activity and L_L_BriefActivity, so it must be one. Tapping the phone number leads through
 * callPhone to a call dialog.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.b.a.c_2;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.L_L_BriefActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module.L_L_B_A_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.fragment.L_B_LoftAddressMapFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.bean.L_Home_Result;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.adapter.fragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.HtmlUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.IntentUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 鸽舍简介的  适配器
 */
public class Loft_Brief_RecycleView_Adapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The single record every row reads from; it is assigned only in the constructor and never
     * replaced.
     */
    private L_Home_Result.Page page;

    //地图展示用的Fragment
    private L_B_LoftAddressMapFragment mapFragment;
    /**
     * titles and fragments feed every pager adapter built for row 2; nothing adds to titles, so it
     * stays empty.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Null until setRecyclerView is called from outside.
     */
    private RecyclerView recyclerView;

    public Loft_Brief_RecycleView_Adapter(Context context, L_Home_Result.Page page) {
        this.context = context;
        this.page = page;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // viewType equals the position (see getItemViewType), so position 2, for example, gets
        // item_loft_brief_loft_address.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_loft_brief_base_info, null);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_loft_brief_loft_introduce, null);
        } else if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_loft_brief_loft_address, null);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.item_loft_brief_loft_album, null);
        } else {
            view = null;
        }

        // The holder also receives viewType, so it looks up only the IDs that exist in the layout
        // just inflated.
        return new ItemViewHolder(view, viewType);
    }

    /**
     * 最外边的 item
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        //鸽舍基本信息
        TextView fullName, phone, createTime, loftSquare, maxSum, loftType, regulators;
        //鸽舍简介
        TextView introduction;
        //简介中的地图  Fragment
        ViewPager mapViewPager;
        //鸽舍位置
        TextView placeText;
        //鸽舍相册
        GridViewForScrollView albumGridView;
        ConstraintLayout noDataLayout;

        /**
         * Only this type's fields are assigned and the rest stay null. A holder is therefore bound
         * only at its own position, which getItemViewType ensures.
         */
        public ItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                fullName = itemView.findViewById(R.id.loft_brief_baseinfo_fullname);
                phone = itemView.findViewById(R.id.loft_brief_baseinfo_phone);
                createTime = itemView.findViewById(R.id.loft_brief_baseinfo_create_time);
                loftSquare = itemView.findViewById(R.id.loft_brief_baseinfo_loft_square);
                maxSum = itemView.findViewById(R.id.loft_brief_baseinfo_max_sum);
                loftType = itemView.findViewById(R.id.loft_brief_baseinfo_loft_type);
                regulators = itemView.findViewById(R.id.loft_brief_baseinfo_regulators);
            }

            if (viewType == 1) {
                introduction = itemView.findViewById(R.id.loft_loftHome_loft_introduction_tv);
            }

            // titles and fragments are created by the first type-2 holder and kept with
            // mapFragment, so later holders reuse the list that already holds the map fragment.
            if (viewType == 2) {
                //地图标题
                if (titles == null) {
                    titles = new ArrayList<>();
                }
                //地图Fragment
                if (fragments == null) {
                    fragments = new ArrayList<>();
                }
                mapViewPager = itemView.findViewById(R.id.loft_brief_map_viewpager);
                placeText = itemView.findViewById(R.id.loft_brief_loft_address_place_tv);
                // Asks the pager's ancestors, the RecyclerView included, not to intercept its
                // touch events, so drags on the map stay with the pager.
                mapViewPager.requestDisallowInterceptTouchEvent(true);
            }

            if (viewType == 3) {
                albumGridView = itemView.findViewById(R.id.loft_brief_loft_album_gv);
                noDataLayout = itemView.findViewById(R.id.L_brief_ablum_noData);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates nothing but ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        bindViewHolder(holder, i);
    }

    /**
     * Each position has its own branch and touches only its own row's views, so rebinding one row
     * repeats only that row's work.
     */
    public void bindViewHolder(@NonNull ItemViewHolder holder, int i) {

        // TextUtils.isEmpty treats null and "" alike, so either one shows "-". An empty getTell()
        // also leaves the phone view without a click listener.
        if (i == 0) {
            //鸽舍基本信息
            if (TextUtils.isEmpty(page.getShedName())) {
                holder.fullName.setText("-");
            } else {
                holder.fullName.setText(page.getShedName());
            }

            if (TextUtils.isEmpty(page.getTell())) {
                holder.phone.setText("-");
            } else {
                holder.phone.setText(page.getTell());

                holder.phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is read back from the TextView at click time and trimmed, so
                        // " 123 " reaches callPhone as "123".
                        callPhone(holder.phone.getText().toString().trim());
                    }
                });
            }

            if (TextUtils.isEmpty(page.getBuildYear())) {
                holder.createTime.setText("-");
            } else {
                holder.createTime.setText(page.getBuildYear());
            }

            if (TextUtils.isEmpty(page.getAcreage())) {
                holder.loftSquare.setText("-");
            } else {
                holder.loftSquare.setText(page.getAcreage());
            }

            if (TextUtils.isEmpty(page.getLimitNumber())) {
                holder.maxSum.setText("-");
            } else {
                holder.maxSum.setText(page.getLimitNumber());
            }

            if (TextUtils.isEmpty(page.getShed_type())) {
                holder.loftType.setText("-");
            } else {
                holder.loftType.setText(page.getShed_type());
            }

            if (TextUtils.isEmpty(page.getSupervise())) {
                holder.regulators.setText("-");
            } else {
                holder.regulators.setText(page.getSupervise());
            }
        }


        // Row 1 is left as inflated when the introduction is null or empty. Otherwise the HTML is
        // parsed with an HtmlUtils.HtmlImageGetter tied to the same TextView to supply img
        // sources, and no tag handler is passed.
        if (i == 1 && !TextUtils.isEmpty(page.getIntroduction())) {
            //鸽舍简介
            holder.introduction.setText(Html.fromHtml(page.getIntroduction(),
                    new HtmlUtils.HtmlImageGetter(context, holder.introduction),
                    null));
        }

        if (i == 2) {
            //鸽舍位置
            holder.placeText.setText(page.getPlace());
            // The fragment is built only on the first bind of row 2, with lat, lon and shedName as
            // string arguments. It is added to fragments once, so later binds reuse it and the
            // list never holds a second copy.
            if (mapFragment == null) {
                mapFragment = new L_B_LoftAddressMapFragment();
                Bundle bundle = new Bundle();
                bundle.putString("lat", page.getLat());
                bundle.putString("lon", page.getLon());
                bundle.putString("shedName", page.getShedName());
                mapFragment.setArguments(bundle);
                fragments.add(mapFragment);
            }
            // A new fragmentAdapter is set on every bind, using the activity's support
            // FragmentManager. That cast requires context to be an L_L_BriefActivity.
            holder.mapViewPager.setAdapter(new fragmentAdapter((((L_L_BriefActivity) context)).getSupportFragmentManager(), fragments, titles));
            // This runs on every bind, so the fragment always gets the current field value, which
            // is null if setRecyclerView has not been called yet.
            mapFragment.setRecyclerView(recyclerView);
        }


        if (i == 3) {
            //鸽舍相册
            if (page.getLabelList() != null && page.getLabelList().size() > 0) {
                LogUtils.e(page.toString());
                holder.noDataLayout.setVisibility(View.GONE);
                // Lets the RecyclerView's own parents intercept touches again, the opposite of the
                // request made for the map pager. recyclerView must already be set here.
                recyclerView.requestDisallowInterceptTouchEvent(false);
                holder.albumGridView.setAdapter(new LabelTagAdapter(context, page.getLabelList()));

                holder.albumGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(context, L_L_B_A_DetailsActivity.class);
                        // The tapped element is cast to Parcelable and sent under "labelBean", so
                        // a list element that does not implement Parcelable throws
                        // ClassCastException. The list is read at tap time, so position indexes
                        // the current list.
                        intent.putExtra("labelBean", (Parcelable) page.getLabelList().get(position));
                        IntentUtils.startActivity(intent);
                    }
                });
            } else {
                holder.noDataLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is always four and each position is its own type (0 to 3), so
        // onCreateViewHolder receives no other type from this adapter.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Must be called before rows 2 and 3 bind, because row 3 calls a method on this field and row
     * 2 hands it to the map fragment.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * 拨打电话
     */
    private void callPhone(final String phone) {
        // Passes Manifest.permission.CALL_PHONE into the chain that begins with i.a on the
        // activity and registers an anonymous c_2. Its a method builds the call dialog and its b
        // method builds the settings dialog.
        i.a(((Activity) context)).a(Manifest.permission.CALL_PHONE)
                .a(new c_2() {
                    @Override
                    public void a(List<String> list, boolean all) {
                        // The number is checked again here. An empty one gives the toast 暂无电话号码;
                        // otherwise a SuperDialog shows the number, with a 取消 listener that does
                        // nothing and a 呼叫 listener that places the call.
                        if (!TextUtils.isEmpty(phone)) {
                            new SuperDialog.a_2(((L_L_BriefActivity) context))
                                    .c(10)
                                    .a(1f)
                                    .b(phone, Color.BLACK)
                                    .a(false)
                                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .a("呼叫", context.getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                        @SuppressLint("MissingPermission")
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_CALL places the call without opening the
                                            // dialer and needs CALL_PHONE; the SuppressLint
                                            // annotation silences lint's check for that
                                            // permission. The URI is plain concatenation, so 123
                                            // becomes tel:123.
                                            Intent intent = new Intent(Intent.ACTION_CALL);
                                            Uri data = Uri.parse("tel:" + phone);
                                            intent.setData(data);
                                            IntentUtils.startActivity(intent);
                                        }
                                    }).b();
                        } else {
                            ToastUtils.show("暂无电话号码");
                        }
                    }


                    @Override
                    public void b(List<String> list, boolean all) {
                        // The dialog is titled 权限申请 and asks the user to enable the phone
                        // permission in system settings. Its 取消 listener does nothing and its 去设置
                        // listener calls i.a(context).
                        new SuperDialog.a_2(((L_L_BriefActivity) context))
                                .c(10)
                                .a(1f)
                                .a("权限申请", Color.BLACK)
                                .b("使用该功能需要拨打电话权限,请前往系统设置开启权限", Color.BLACK)
                                .a(false)
                                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .a("去设置", context.getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                    @Override
                                    public void onClick(View v) {
                                        i.a(context);
                                    }
                                }).b();
                    }
                });
    }
}
