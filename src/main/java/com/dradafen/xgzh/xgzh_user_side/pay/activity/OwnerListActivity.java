/*
 * Lets the user pick one entrant registered under the session phone number and go on to pay its
 * fees for the match whose id arrives in the intent. On every resume the presenter loads unpaid
 * orders first. showUnpaidOrders records hasUnpaidOrder and then asks for the owners, and
 * showOwners fills the list that OwnerAdpater draws. The adapter's listener reports the chosen
 * row, storing ownerId and switching the next button on or off. The next click then either shows
 * the pay notice dialog or opens C_D_Apply_Activity with matchId and ownerId, and a PayStateBean
 * event from EventBus closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.b_2;
import com.mylhyl.circledialog.c_2;
import com.mylhyl.circledialog.d.a.i;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.C_D_Apply_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean.C_D_A_OrderDetailBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_MyRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.bean.PayStateBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.listener.DayRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.statusbar.util.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.pay.contract.OwnerContract;
import com.dradafen.xgzh.xgzh_user_side.pay.adapter.OwnerAdpater;
import com.dradafen.xgzh.xgzh_user_side.pay.bean.OwnerBean;
import com.dradafen.xgzh.xgzh_user_side.pay.presenter.OwnerListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnerListActivity extends BaseNetActivity implements OwnerContract.OwnerView {


    @BindView( R.id.pay_list_rv )
    RecyclerView     mPayListRv;
    @BindView( R.id.pay_list_next_stv )
    SuperTextView    mPayListNextStv;
    @BindView( R.id.pay_unpaid_tv )
    TextView         mPayUnpaidTv;
    @BindView( R.id.pay_list_title_tv )
    TextView         mPayListTitleTv;
    @BindView( R.id.pay_list_no_msg_iv )
    ImageView        mPayListNoMsgIv;
    @BindView( R.id.pay_list_no_msg_tv )
    TextView         mPayListNoMsgTv;
    @BindView( R.id.pay_list_no_all_ll )
    LinearLayout     mPayListNoAllLl;
    @BindView( R.id.pay_title_explain_tv )
    TextView         payTitleExplainTv;
    private OwnerAdpater  adapter;
    /**
     * Owner rows handed to the adapter; showOwners replaces the contents in place and then calls
     * notifyDataSetChanged, and the next button reads isChecked from these rows.
     */
    private List<OwnerBean> ownerList = new ArrayList<>();
    private String matchId;
    /**
     * Set by the adapter listener to params[1] on every selection report, whether or not the row
     * is payable, and passed to the apply screen.
     */
    private String ownerId;
    OwnerListPresenter     presenter;
    /**
     * Refreshed by each showUnpaidOrders call; while true the next button shows the pay notice
     * dialog instead of opening the apply screen.
     */
    private boolean hasUnpaidOrder;
    private b_2.a_2 explainDialog;
    private b_2.a_2 noticeDialog;
    /**
     * Countdown for the first-time explain dialog, kept in a field so that its own last tick and
     * onDestroy can cancel it.
     */
    private ThreadUtils.DelayCallback<Object> countDownTask;
    /**
     * Seconds still shown on the agree button; it ticks from 7 down to 1, and a tick that finds 1
     * enables the button instead of counting further.
     */
    int countdownSeconds = 7;

    @Override
    protected void initPresenter() {
        presenter = new OwnerListPresenter();
        addPresenter( presenter );
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        StatusBarUtils.setColor( mActivity ,getResources() .getColor( R.color.gray_F5F6FA ) );
        // Registered here and unregistered in onDestroy, so the PayStateBean subscriber below can
        // close this screen only while it exists.
        EventBusHelper.register( this );
        initView();
        // Runs after initView and before initRecyclerView, so on a first payment the explain
        // dialog is requested before the list is set up.
        initIntentData();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister( this );
        // Stops the countdown so it no longer updates the dialog button once the activity is gone.
        if( countDownTask != null ){
            countDownTask.cancel();
        }
    }

    /**
     * Read once from SearchHistoryStore in initIntentData; the agree click writes false to the
     * store but leaves this field unchanged, so the rest of this screen's life still counts as a
     * first payment.
     */
    private boolean isFirstPay;

    /**
     * 说明dialog
     */
    private void showExplainDialog() {
        // Builds the explain dialog. On a first payment the agree button stays disabled during a
        // countdown and the back key leaves the whole screen; otherwise the button is enabled at
        // once.
        explainDialog = new b_2.a_2().a( new com.mylhyl.circledialog.a.d_2() {
            @Override
            public void a( DialogParams params ) {
                params.e = 0.8F;
            }
        } ).c( false ).b( false )
                .a( new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey( DialogInterface dialog, int keyCode, KeyEvent event ) {
                        if( KeyEvent.KEYCODE_BACK == keyCode ) {
                            // On a first payment, back closes the activity and consumes the key,
                            // so the user cannot dismiss the explanation and stay on this screen.
                            if( isFirstPay ) {
                                mActivity.finish();
                                return true;
                            }
                            explainDialog.e();
                        }
                        return false;
                    }
                } )
                .a( R.layout.view_owner_explain, new i() {
                    @Override
                    public void a( c_2 dialogHolder ) {
                        TextView view = (TextView) dialogHolder.c( R.id.view_owner_explain_msg_tv );
                        SuperTextView explainButton = (SuperTextView) dialogHolder.c( R.id.view_owner_explain_stv );
                        if( isFirstPay ) {
                            countDownTask = new ThreadUtils.DelayCallback<Object>() {
                                @Override
                                public void onSuccess( @Nullable Object result ) {
                                    // Trace: the first six ticks show 6, 5, 4, 3, 2 and 1 seconds
                                    // with the button disabled and grey. The seventh tick finds 1,
                                    // sets the plain label, enables the button in blue and cancels
                                    // the task.
                                    if( 1 == countdownSeconds ) {
                                        explainButton.setText( "已阅并同意" );
                                        explainButton.setClickable( true );
                                        explainButton.a( getResources().getColor( R.color.blue_447EFD ) );
                                        ThreadUtils.cancel( countDownTask );
                                    } else {
                                        countdownSeconds--;
                                        explainButton.setClickable( false );
                                        explainButton.a( getResources().getColor( R.color.gray_ACB4C2 ) );
                                        explainButton.setText( "已阅并同意（" + countdownSeconds + " s）" );
                                    }
                                }

                                @Nullable
                                @Override
                                public Object doInBackground() throws Throwable {
                                    return null;
                                }

                                @Override
                                public void onFail( Throwable t ) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            };
                            // Scheduled with a one-second period, so the agree button becomes
                            // usable only after seven ticks.
                            ThreadUtils.executeAtFixRate( countDownTask, 1, TimeUnit.SECONDS );
                        } else {
                            explainButton.setText( "已阅并同意" );
                            explainButton.setClickable( true );
                            explainButton.a( getResources().getColor( R.color.blue_447EFD ) );
                        }
                        explainButton.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                if( isFirstPay ) {
                                    // Stores false under the same key that initIntentData reads,
                                    // so later visits no longer open this dialog automatically;
                                    // the key spelling must match in both places.
                                    SearchHistoryStore.put( "owner_pay_firtst", false );
                                }
                                explainDialog.e();
                            }
                        } );
                        SpanUtils.with( view )
                                .append( "① 交费业务采取线上与线下分离方式，即线上交费仅支持全部交费，不可线上交一部分线下交另一部分。\n" )
                                .append( "② 支付宝、微信等支付渠道均存在每日、单笔支付限额，请确保您的整体交费额度在支付渠道允许的限额内，否则会发生无法支付或无法完全支付的情况。" )
                                .create();
                    }
                } );
        explainDialog.a( getSupportFragmentManager() );
    }

    private void initIntentData() {
        matchId = getIntent().getStringExtra( "matchId" );
        // Defaults to true when the key has never been stored, so the explain dialog opens on the
        // first visit.
        isFirstPay = SearchHistoryStore.getBoolean( "owner_pay_firtst", true );
        if( isFirstPay ) {
            showExplainDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the unpaid banner and, through showUnpaidOrders, the
        // owner list when the user returns, for example from the registration screen opened by the
        // banner link.
        presenter.loadUnpaidOrders( null, "1" );
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        adapter = new OwnerAdpater( mActivity, R.layout.item_owner, ownerList );
        mPayListRv.setLayoutManager( new LinearLayoutManager( mActivity ) );
        mPayListRv.setAdapter( adapter );
        // The adapter reports a selection as a status in params[0] and an owner id in params[1];
        // only status "0" makes the next button clickable and blue.
        adapter.setListener( new DayRefreshListener() {
            @Override
            public void onResult( String... params ) {
                if( params == null || params.length < 1 ) {
                    return;
                }
                if( TextUtils.equals( params[ 0 ], "0" ) ) {
                    ownerId = params[ 1 ];
                    mPayListNextStv.setClickable( true );
                    mPayListNextStv.a( getResources().getColor( R.color.blue_447EFD ) );
                } else {
                    ownerId = params[ 1 ];

                    mPayListNextStv.setClickable( false );
                    mPayListNextStv.a( getResources().getColor( R.color.gray_ACB4C2 ) );
                }
            }
        } );
        // Default wording for several entrants; showOwners swaps in the single-entrant wording
        // when exactly one owner comes back.
        mPayListTitleTv.setText( maskPhone( UserSession.getPhone() ) + "号码下查询到多个参赛名，请选择一个 参赛名进行交费。" );
    }

    public String maskPhone( String mobilePhone ) {
        // Numbers that are empty or shorter than 11 characters give an empty string, so the title
        // then starts with no number at all.
        if( TextUtils.isEmpty( mobilePhone ) || mobilePhone.length() < 11 ) {
            return "";
        }
        // Keeps the first three and last four of eleven digits, so 12345678901 becomes
        // 123****8901; only runs of exactly that shape are masked.
        return mobilePhone.replaceAll( "(\\d{3})\\d{4}(\\d{4})", "$1****$2" );
    }

    private boolean allPaid;
    /**
     * 显示参赛选手列表
     */
    @Override
    public void showOwners( List<OwnerBean> owners ) {
        // With no owners the explain link is hidden and the empty panel shows the no-data image
        // and text; the list is emptied and the next button is left as it was.
        if( ListUtils.isEmpty( owners ) ) {
            ownerList.clear();
            adapter.notifyDataSetChanged();
            payTitleExplainTv.setVisibility( View.GONE );
            mPayListNoAllLl.setVisibility( View.VISIBLE );
            mPayListNoMsgIv.setImageResource( R.drawable.no_data );
            mPayListNoMsgTv.setText( "无可交费赛鸽" );
            return;
        }
        // allPaid ends true only if every owner reports "1". For flags "1", "0", "1" it is set
        // true, then false at the second row, and the loop stops. The list is non-empty here, so
        // the loop always assigns it.
        for( int i = 0; i < owners.size(); i++ ) {
            if( !"1".equals( owners.get( i ).getAllPaid() ) ) {
                allPaid = false;
                break;
            } else {
                allPaid = true;
            }
        }
        if( allPaid ) {
            payTitleExplainTv.setVisibility( View.GONE );
            mPayListNoAllLl.setVisibility( View.VISIBLE );
            mPayListNoMsgIv.setImageResource( R.drawable.common_yes_green );
            mPayListNoMsgTv.setText( "该手机号相关赛鸽均已交纳报名费" );
            ownerList.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // Only the title wording changes for a single owner; a row still has to be selected before
        // next can be pressed.
        if( owners.size() == 1 ) {
            mPayListTitleTv.setText( maskPhone( UserSession.getPhone() ) + "号码下查询到一个参赛名，请选择一个 参赛名进行交费。" );
        }
        payTitleExplainTv.setVisibility( View.VISIBLE );
        mPayListNoAllLl.setVisibility( View.GONE );
        ownerList.clear();
        ownerList.addAll( owners );
        adapter.notifyDataSetChanged();
        // Fresh data means no row counts as selected yet, so next stays disabled until the adapter
        // listener reports a payable choice.
        mPayListNextStv.setClickable( false );
        mPayListNextStv.a( getResources().getColor( R.color.gray_ACB4C2 ) );
    }

    /**
     * 显示未付款订单
     */
    @Override
    public void showUnpaidOrders( List<C_D_A_OrderDetailBean> orders ) {
        // A non-empty order list shows a banner whose blue span opens M_M_MyRegistration_Activity
        // with position 1.
        if( !ListUtils.isEmpty( orders ) ) {
            mPayUnpaidTv.setVisibility( View.VISIBLE );
            SpanUtils.with( mPayUnpaidTv ).append( "本号码下有待支付订单，请尽快支付 " )
                    .append( "我的报名" ).setForegroundColor( getResources().getColor( R.color.blue_447EFD ) )
                    .setClickSpan( new ClickableSpan() {
                        @Override
                        public void onClick( @NonNull View view ) {
                            Intent intent = new Intent( mActivity, M_M_MyRegistration_Activity.class );
                            intent.putExtra( "position", 1 );
                            startActivity( intent );
                        }

                        @Override
                        public void updateDrawState( @NonNull TextPaint ds ) {
                            super.updateDrawState( ds );
                            // Draws the span in the paint's link colour without the default
                            // underline.
                            ds.setColor( ds.linkColor );
                            ds.setUnderlineText( false );
                        }
                    } )
                    .appendImage( getResources().getDrawable( R.drawable.arrow_right_blue ) ).create();
            hasUnpaidOrder = true;
        } else {
            hasUnpaidOrder = false;
            mPayUnpaidTv.setVisibility( View.GONE );
        }
        // Owners are requested only after the unpaid result arrives, so hasUnpaidOrder is already
        // set by the time the list is shown and next can be pressed.
        presenter.loadOwners( matchId );
    }

    /**
     * 交费须知
     */
    private void showPayNoticeDialog() {
        // Builds the notice dialog shown in place of proceeding while an unpaid order exists; its
        // only button calls noticeDialog.e().
        noticeDialog = new b_2.a_2().a( new com.mylhyl.circledialog.a.d_2() {
            @Override
            public void a( DialogParams params ) {
                params.e = 0.8F;
            }
        } ).c( true ).b( false )
                .a( R.layout.view_owner_pay_notice, new i() {
                    @Override
                    public void a( c_2 dialogHolder ) {
                        TextView button = (TextView) dialogHolder.c( R.id.view_pay_notice_tv );
                        button.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                noticeDialog.e();
                            }
                        } );
                    }
                } );
        noticeDialog.a( getSupportFragmentManager() );
    }

    @OnClick( { R.id.pay_list_next_stv, R.id.pay_list_no_back_stv, R.id.pay_list_phone_tv, R.id.pay_title_explain_tv } )
    public void onViewClicked( View view ) {
        switch( view.getId() ) {
            case R.id.pay_title_explain_tv://正在支付说明
                showExplainDialog();
                break;
            case R.id.pay_list_phone_tv://拨打客服电话
                // Passes the CALL_PHONE permission name to com.b.a.i. Callback a opens the service
                // call dialog and callback b does nothing, so the dialog appears only through a.
                com.b.a.i.a( this ).a( "android.permission.CALL_PHONE" )
                        .a( new com.b.a.c_2() {
                            @Override
                            public void a( List<String> permissions, boolean isAll ) {
                                showCallServiceDialog();
                            }

                            @Override
                            public void b( List<String> permissions, boolean isAll ) {
                            }
                        } );
                break;
            case R.id.pay_list_no_back_stv://没有赛鸽返回按钮
                finish();
                break;
            case R.id.pay_list_next_stv://下一步按钮
                // Next does nothing with an empty list or when no row reports isChecked. The loop
                // breaks on the first checked row and returns once it reaches the last row
                // unchecked.
                if( ListUtils.isEmpty( ownerList ) ) {
                    return;
                }
                for( int i = 0; i < ownerList.size(); i++ ) {
                    if( ownerList.get( i ).isChecked() ) {
                        break;
                    } else {
                        if( i == ownerList.size() - 1 ) {
                            return;
                        }
                    }
                }
                // Proceeding is blocked while an order is still waiting for payment.
                if( hasUnpaidOrder ) {
                    showPayNoticeDialog();
                    return;
                }
                Intent intent = new Intent( mActivity, C_D_Apply_Activity.class );
                intent.putExtra( "matchId", matchId );
                intent.putExtra( "ownerId", ownerId );
                startActivity( intent );
                break;
        }
    }

    /**
     * 客服电话弹窗
     */
    private void showCallServiceDialog() {
        ( (SuperDialog.a_2) new SuperDialog.a_2( this ).c( 20 )
                .b( 0.7f ).a( 1f )
                .b( "拨打免费客服热线\n400-000-0000", getResources().getColor( R.color.black_333333 ),50 )
                .a( true ) )

                .a( "取消", getResources().getColor( R.color.black_333333 ), 50, 120,
                        new SuperDialog.c_2() {
                            @Override
                            public void onClick( View v ) {

                            }
                        } )
                .a( "拨打", getResources().getColor( R.color.red_FF5150 ), 50, 120,
                        new SuperDialog.e() {
                            @SuppressLint( "MissingPermission" )
                            @Override
                            public void onClick( View v ) {
                                // ACTION_CALL places the call directly and needs CALL_PHONE. The
                                // lint check is suppressed because this dialog is opened only from
                                // callback a of the permission step.
                                Intent intent = new Intent( Intent.ACTION_CALL );
                                Uri data = Uri.parse( "tel:" + "400 000 0000" );
                                intent.setData( data );
                                startActivity( intent );
                            }
                        } )
                .b();
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void PayStateBean(PayStateBean bean){
        // Any PayStateBean posted on the bus closes this screen, delivered on the main thread; the
        // event's contents are not read.
        finish();
    }
}
