/*
 * Shows the pigeons of one match as a two-part table that can be searched and paged. A fixed left
 * column holds selection and the owner's name, and a horizontally scrollable right block holds the
 * ring number, feather colour and status. The presenter returns pages of SearchPigeonBean to
 * onPigeonsLoaded, which rebuilds or extends the row cell lists and pigeonList in step, so row i
 * of both adapters is pigeonList.get(i). Selection lives on the beans: the select-all box, the row
 * checks and the follow and bind buttons all read or write those flags, and updateCheckedCount
 * recounts after every change. The two RecyclerViews mirror each other's vertical scrolling.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.b.a.c_2;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.contract.PigeonCollectionBindContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.presenter.PigeonCollectionBindPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.adapter.PigeonBindExcelListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.adapter.PigeonBindOpListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.bean.SearchPigeonBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.utils.TableUtils;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @decribe 赛事详情 赛会构成 鸽总列表及绑定页面
 */
public class C_D_M_C_PigeonCollection_Bind_Activity extends BaseNetActivity implements PigeonCollectionBindContract.View
{

	@BindView(R.id.pigeon_collection_bind_tb) Toolbar mPigeonCollectionBindTb;
	@BindView(R.id.pigeon_collection_bind_title_tv) TextView mPigeonCollectionBindTitleTv;
	@BindView(R.id.pigeon_collection_bind_right_title_tv) RTextView mPigeonCollectionBindRightTitleTv;
	@BindView(R.id.pigeon_collection_bind_srl) SmartRefreshLayout mPigeonCollectionBindSrl;
	@BindView(R.id.pigeon_collection_bind_operate_title_ecl) ExcelCellLayout mPigeonCollectionBindOperateTitleEcl;
	@BindView(R.id.pigeon_collection_bind_operate_rv) RecyclerView mPigeonCollectionBindOperateRv;
	@BindView(R.id.pigeon_collection_bind_temp_hsv) HorizontalScrollView mPigeonCollectionBindTempHsv;
	@BindView(R.id.pigeon_collection_bind_title_ecl) ExcelCellLayout mPigeonCollectionBindTitleEcl;
	@BindView(R.id.pigeon_collection_bind_msg_rv) RecyclerView mPigeonCollectionBindMsgRv;
	@BindView(R.id.pigeon_collection_bind_cb) AppCompatCheckBox mPigeonCollectionBindCb;
	@BindView(R.id.pigeon_collection_bind_check_num_tv) TextView mPigeonCollectionBindCheckNumTv;
	@BindView(R.id.pigeon_collection_bind_search_ed) ClearEditText mPigeonCollectionBindSearchEd;
	@BindView(R.id.pigeon_collection_bind_attention_rtv) RTextView mPigeonCollectionBindAttentionRtv;
	@BindView(R.id.pigeon_collection_bind_rtv) RTextView mPigeonCollectionBindRtv;

	/**
	 * Sent with every loadPigeons call; read once from the intent extras in initData.
	 */
	private String matchId;
	/**
	 * Comes from the intent and defaults to 1; the value 2 switches the title to today's
	 * collection, and every load request carries it.
	 */
	private int type;
	private String shedId;
	/**
	 * Stays null until the first search action or clear; only those two handlers set it, so
	 * load-more pages keep the last submitted text and ignore unsubmitted typing.
	 */
	private String searchText;
	private PigeonCollectionBindPresenter presenter;

	/**
	 * Header texts for the left and right tables; their sizes (2 and 3) match the cells built for
	 * each row in onPigeonsLoaded.
	 */
	private List<String> operateTitles;
	private List<String> excelTitles;
	/**
	 * One inner list per pigeon, appended in the same order as pigeonList so that indices line up
	 * across all three lists.
	 */
	private List<List<String>> operateCells;
	private List<List<String>> excelCells;
	private List<Integer> operateWidths;
	/**
	 * Replaced by the measured list in initLists before the right adapter is built, so this empty
	 * instance is never shown.
	 */
	private List<Integer> excelWidths;
	private PigeonBindOpListAdapter opListAdapter;
	private PigeonBindExcelListAdapter excelListAdapter;

	/**
	 * Source of truth for the checked, followed and bound flags; both adapters receive this same
	 * list instance.
	 */
	private List<SearchPigeonBean> pigeonList;

	/**
	 * Set before a data change so that the next onScrolled of either list copies its delta even
	 * while idle; the first listener to use it clears it.
	 */
	private boolean forceScroll;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		// initData calls presenter.loadPigeons, so presenter must already be set when it runs.
		super.onCreate(savedInstanceState);

		initData();

		initView();
	}

	@Override protected int getLayoutId()
	{
		return R.layout.activity_c__d__m__c_pigeon_collection_bind;
	}

	@Override protected void initPresenter()
	{
		presenter = new PigeonCollectionBindPresenter();
		bindPresenter(presenter);
	}

	// 数据相关
	@SuppressWarnings("all")
	private void initData()
	{
		operateTitles = new ArrayList<>();
		excelTitles = new ArrayList<>();
		// Raw ArrayList, which is why the method suppresses warnings.
		operateCells = new ArrayList();
		excelCells = new ArrayList();
		operateWidths = new ArrayList<>();
		excelWidths = new ArrayList<>();
		pigeonList = new ArrayList<>();

		matchId = getIntent().getStringExtra("matchId");
		shedId = getIntent().getStringExtra("shedId");
		// Falls back to 1 when the extra is missing.
		type = getIntent().getIntExtra("type", 1);

		operateTitles.add("选择");
		operateTitles.add("鸽主姓名");
		excelTitles.add("足环号");
		excelTitles.add("羽色");
		excelTitles.add("状态");

		// Passing true asks for a fresh first page; the result replaces all rows.
		presenter.loadPigeons(matchId, searchText, type, true);
	}

	// 视图相关
	private void initView()
	{
		// Only type 2 changes the title; any other value keeps the layout's own text.
		if (2 == type) mPigeonCollectionBindTitleTv.setText("今日收鸽");
		initToolbar(mPigeonCollectionBindTb);
		mPigeonCollectionBindSrl.f();
		// This callback loads with false, so onPigeonsLoaded appends the page instead of clearing
		// rows.
		mPigeonCollectionBindSrl.a(new b_2()
		{
			@Override public void a(@NonNull j refreshLayout)
			{
				presenter.loadPigeons(matchId, searchText, type, false);
			}
		});

		mPigeonCollectionBindMsgRv.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
				// When the right list starts a drag, this asks the view two levels up and its
				// ancestors to stop intercepting touches, so the vertical drag stays with the
				// list.
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
					mPigeonCollectionBindMsgRv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
			}
		});

		mPigeonCollectionBindSearchEd.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// Only the search key triggers a load; returning true consumes every editor
				// action, including others.
				if (actionId == EditorInfo.IME_ACTION_SEARCH)
				{
					searchText = mPigeonCollectionBindSearchEd.getText().toString();
					KeyboardUtils.hideSoftInput(activity);
					mPigeonCollectionBindSearchEd.clearFocus();
					// A new search resets the table through the true flag, which also clears the
					// select-all box.
					presenter.loadPigeons(matchId, searchText, type, true);
				}
				return true;
			}
		});
		mPigeonCollectionBindSearchEd.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Typing alone does not change the search; it takes effect on the search action or
				// on clear. Pulling to load more therefore keeps the last searched text.
			}

			@Override public void afterTextChanged(Editable s)
			{

			}
		});
		mPigeonCollectionBindSearchEd.setClearListener(new ClearEditText.OnClearListener()
		{
			@Override public void onClear()
			{
				// A clear sends an empty string rather than null as the search text.
				searchText = "";
				KeyboardUtils.hideSoftInput(activity);
				mPigeonCollectionBindSearchEd.clearFocus();
				presenter.loadPigeons(matchId, searchText, type, true);
			}
		});

		KeyboardUtils.registerKeyboardChangeListener(this, new KeyboardUtils.OnKeyboardChangeListener()
		{
			@Override public void onKeyboardChanged(int height)
			{
				// A height of zero or less means the keyboard has closed; dropping focus keeps the
				// field from looking active once the keyboard is gone.
				if (height <= 0)
				{
					KeyboardUtils.hideSoftInput(activity);
					if (mPigeonCollectionBindSearchEd != null) mPigeonCollectionBindSearchEd.clearFocus();
				}
			}
		});

	}

	@OnClick({R.id.pigeon_collection_bind_attention_rtv, R.id.pigeon_collection_bind_right_title_tv, R.id.pigeon_collection_bind_rtv}) public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.pigeon_collection_bind_attention_rtv:
				// Follow requests include only rows that are checked and not bound by this user.
				// For example, if row 0 is bound (and so auto-checked) and row 2 is checked, only
				// row 2's id is sent.
				List<Long> attentionIds = new ArrayList<>();
				for (int i = 0; i < pigeonList.size(); i++)
				{
					if (pigeonList.get(i).isChecked() && !pigeonList.get(i).isBindedBySelf()) attentionIds.add(pigeonList.get(i).getId());
				}
				if (ListUtils.isEmpty(attentionIds))
				{
					ToastUtils.showShort("请选择信鸽");
					return;
				}

				RequestParams attentionParams = new RequestParams();
				attentionParams.putList("pigeonIds", attentionIds);
				attentionParams.put("memberId", UserSession.getMemberId());
				// The request sends a fixed flag of "1" along with the ids and the member id.
				attentionParams.put("flag", "1");
				presenter.attentionPigeons(attentionParams.build());

				break;
			case R.id.pigeon_collection_bind_right_title_tv:
				// Builds an explanation dialog with coloured labels and a tappable service number.
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				View view1 = LayoutInflater.from(this).inflate(R.layout.pigeon_bind_explanation_dialog, null);
				TextView tv_att = view1.findViewById(R.id.pigeon_bind_explanation_attention_tv);
				TextView tv_colse = view1.findViewById(R.id.pigeon_bind_explanation_close_tv);

				// The same number is also defined in callCustomerService; the two must be changed
				// together.
				String envServiceTelStr = "4000000000";
				SpanUtils
						.with(tv_att)
						.append("关注: ")
						.setFontSize(15, true)
						.setForegroundColor(getResources().getColor(R.color.blue_60A6FF))
						.append(" 勾选信鸽点击【关注】可进行关注，关注即可在“我的爱鸽”中查看爱鸽信息。\n\n")
						.append("绑定: ")
						.setFontSize(15, true)
						.setForegroundColor(getResources().getColor(R.color.blue_60A6FF))
						.append("飞羽系统根据合作主办方提供的手机号自动绑定。若有疑问请联系工作人员")
						.append(envServiceTelStr)
						.setClickSpan(new ClickableSpan()
						{
							@Override public void onClick(@NonNull View widget)
							{
								callCustomerService();
							}

							@Override public void updateDrawState(TextPaint ds)
							{
								ds.setColor(ds.linkColor);
								ds.setUnderlineText(false);
							}
						})
						.create();

				dialog.setView(view1);
				AlertDialog alertDialog = dialog.create();
				alertDialog.show();
				// The dialog is sized after show(). Integer maths divides first, so a width of
				// 1080 px gives 1080 / 8 = 135, and 135 * 7 = 945 px.
				alertDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels / 8 * 7, ViewGroup.LayoutParams.WRAP_CONTENT);
				// A transparent window background leaves only the inflated layout's own drawing
				// visible.
				alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				tv_colse.setOnClickListener(new View.OnClickListener()
				{
					@Override public void onClick(View v)
					{
						alertDialog.dismiss();
					}
				});
				break;
			case R.id.pigeon_collection_bind_rtv:
				// Uses the same selection rule as follow, then copies the ids into a Long[]
				// because bindPigeons takes an array.
				List<Long> pigeonList1 = new ArrayList<>();
				for (int i = 0; i < pigeonList.size(); i++)
				{
					if (pigeonList.get(i).isChecked() && !pigeonList.get(i).isBindedBySelf()) pigeonList1.add(pigeonList.get(i).getId());
				}
				if (ListUtils.isEmpty(pigeonList1))
				{
					ToastUtils.showShort("请选择信鸽");
					return;
				}
				Long[] bindIds = new Long[pigeonList1.size()];
				for (int i = 0; i < pigeonList1.size(); i++)
				{
					bindIds[i] = pigeonList1.get(i);
				}
				presenter.bindPigeons(bindIds);
				break;
		}
	}

	// 获取当前页面的权限 并尝试进入人工客服
	private void callCustomerService()
	{
		i.a(this)
				.a(Manifest.permission.CALL_PHONE)
				.a(new c_2()
				{
					// This callback's body offers the call in a confirm dialog; the call is placed
					// only when the second button is pressed.
					@Override public void a(List<String> permissions, boolean doNotAskAgain)
					{
						final String envServiceTel = "4000000000";
						new SuperDialog.a_2(C_D_M_C_PigeonCollection_Bind_Activity.this)
								.c(10)
								.a(1.0f)
								.b(envServiceTel, Color.BLACK)
								.a(false)
								.a("取消", Color.BLACK, new SuperDialog.c_2()
								{
									@Override public void onClick(View view)
									{

									}
								})
								.a("呼叫", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e()
								{
									@SuppressLint("MissingPermission") @Override public void onClick(View view)
									{
										// ACTION_CALL dials at once with no dialer screen and
										// needs the CALL_PHONE permission, so the lint warning is
										// suppressed here.
										Intent intent = new Intent(Intent.ACTION_CALL);
										Uri data = Uri.parse("tel:" + envServiceTel);
										intent.setData(data);
										startActivity(intent);
									}
								})
								.b();
					}

					// This callback's body explains that the phone permission is needed and offers
					// a button that leads to settings.
					@Override public void b(List<String> permissions, boolean doNotAskAgain)
					{
						((SuperDialog.a_2) new SuperDialog
								.a_2(C_D_M_C_PigeonCollection_Bind_Activity.this)
								.c(10)
								.a(1.0f)
								.a("权限申请", -0x1000000)
								.b("使用该功能需要拨打电话权限,请前往系统设置开启权限", -0x1000000)
								.a(false))
								.a("取消", -0x1000000, new SuperDialog.c_2()
								{
									@Override public void onClick(View view)
									{

									}
								})
								.a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e()
								{
									@Override public void onClick(View view)
									{
										i.a((Context) C_D_M_C_PigeonCollection_Bind_Activity.this);
									}
								})
								.b();
					}
				});
	}

	/**
	 * Select-all sets every row that is not bound by this user to the box's state; bound rows keep
	 * their check whatever the box says.
	 */
	@OnCheckedChanged(R.id.pigeon_collection_bind_cb) public void onCheckedChanged(CompoundButton compoundButton, boolean b)
	{
		for (int i = 0; i < pigeonList.size(); i++)
		{
			if (!pigeonList.get(i).isBindedBySelf())
			{
				pigeonList.get(i).setChecked(b);
			}
		}
		// The adapters are null until the first page arrives, so checking the box before then only
		// updates the beans.
		if (opListAdapter != null) opListAdapter.notifyDataSetChanged();
		if (excelListAdapter != null) excelListAdapter.notifyDataSetChanged();
		updateCheckedCount();
	}

	@Override public void onPigeonsLoaded(List<SearchPigeonBean> pigeonSimples, boolean flag)
	{
		// A true flag means a fresh result: all three row lists are emptied before the new page is
		// added.
		if (flag)
		{
			operateCells.clear();
			excelCells.clear();
			pigeonList.clear();
			// If the box was checked, this fires onCheckedChanged over the just-cleared list,
			// which is empty, so only the count is refreshed.
			mPigeonCollectionBindCb.setChecked(false);
		}
		for (int i = 0; i < pigeonSimples.size(); i++)
		{
			SearchPigeonBean bean = pigeonSimples.get(i);
			// Rows the user has bound start checked, and their checks are excluded again when
			// follow or bind requests are built.
			pigeonSimples.get(i).setChecked(bean.isBindedBySelf());

			// 如果之前是全选的, 加载更多也都是勾选
			if (!flag && mPigeonCollectionBindCb.isChecked()) pigeonSimples.get(i).setChecked(true);

			List<String> operCell = new ArrayList<>();
			// The owner name is added twice so the row has one cell per left header.
			operCell.add(bean.getMemberName());
			operCell.add(bean.getMemberName());
			List<String> msgCells = new ArrayList<>();
			msgCells.add(bean.getFootNo());
			msgCells.add(bean.getFeather());
			// Status precedence: bound beats followed, which beats not followed.
			if (bean.isBindedBySelf()) msgCells.add("已绑定");
			else if (bean.isAttentioned()) msgCells.add("已关注");
			else msgCells.add("未关注");
			operateCells.add(operCell);
			excelCells.add(msgCells);
		}
		// The beans are added after their cells, so pigeonList.get(i) always matches row i of both
		// cell lists.
		pigeonList.addAll(pigeonSimples);
		// Both adapters are built on the first result only; later pages just notify them, so the
		// column widths come from the rows present at that first build.
		if (excelListAdapter == null && opListAdapter == null)
		{
			initLists();
		}
		else
		{
			// Lets the next onScrolled of whichever list moves copy its offset to the other, even
			// though neither is dragging.
			forceScroll = true;
			opListAdapter.notifyDataSetChanged();
			excelListAdapter.notifyDataSetChanged();
		}
		updateCheckedCount();
	}

	@Override public void onAttentionSuccess()
	{
		ToastUtils.showShort("关注成功，请在我的爱鸽中查看");
		// Every checked row is marked as followed and unchecked; the status text in excelCells is
		// left as it was built at load time.
		for (int i = 0; i < pigeonList.size(); i++)
		{
			if (pigeonList.get(i).isChecked())
			{
				pigeonList.get(i).setAttentioned(true);
				pigeonList.get(i).setChecked(false);
			}
		}
		opListAdapter.notifyDataSetChanged();
		excelListAdapter.notifyDataSetChanged();
		updateCheckedCount();
	}

	@Override public void onAttentionPending()
	{
		ToastUtils.showShort("请等待工作人员确认");
		// Handles a follow that the server accepts but that staff must still confirm, with the
		// same local update as onAttentionSuccess.
		for (int i = 0; i < pigeonList.size(); i++)
		{
			if (pigeonList.get(i).isChecked())
			{
				pigeonList.get(i).setAttentioned(true);
				pigeonList.get(i).setChecked(false);
			}
		}
		opListAdapter.notifyDataSetChanged();
		excelListAdapter.notifyDataSetChanged();
		updateCheckedCount();
	}

	private void initLists()
	{
		// The selection column has a fixed width of 120. The name column is measured from its
		// header and the cells at text size 13.
		operateWidths.add(120);
		operateWidths.add(TableUtils.measureColumnWidth(activity, "鸽主姓名", operateCells, 13));
		mPigeonCollectionBindOperateTitleEcl.setCellDatas(operateTitles);
		mPigeonCollectionBindOperateTitleEcl.setCellWidths(operateWidths);
		mPigeonCollectionBindOperateTitleEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
		mPigeonCollectionBindOperateTitleEcl.refresh();
		opListAdapter = new PigeonBindOpListAdapter(activity, R.layout.item_op_cell_adapter, operateCells, operateWidths, pigeonList);
		opListAdapter.setOnItemCheckedListener(new PigeonBindOpListAdapter.OnItemCheckedListener()
		{
			// The adapter reports a row toggle by position, which indexes pigeonList directly
			// because of the shared ordering.
			@Override public void onItemChecked(int position, boolean isChecked)
			{
				pigeonList.get(position).setChecked(isChecked);
				updateCheckedCount();
			}
		});
		mPigeonCollectionBindOperateRv.setLayoutManager(new LinearLayoutManager(activity));
		mPigeonCollectionBindOperateRv.setAdapter(opListAdapter);
		mPigeonCollectionBindOperateRv.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
			{
				// The offset is copied only when this list itself is moving, or when forceScroll
				// is set. The other list's scrollBy then arrives there while it is idle, so it is
				// not copied back, which avoids endless ping-pong.
				if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || forceScroll)
				{
					forceScroll = false;
					mPigeonCollectionBindMsgRv.scrollBy(dx, dy);
				}
			}
		});

		// Measures all three right-hand columns from their headers and the current cells, and
		// replaces the earlier empty list.
		excelWidths = TableUtils.measureColumnWidths(activity, excelTitles, excelCells, 13);
		mPigeonCollectionBindTitleEcl.setCellDatas(excelTitles);
		mPigeonCollectionBindTitleEcl.setCellWidths(excelWidths);
		mPigeonCollectionBindTitleEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
		mPigeonCollectionBindTitleEcl.refresh();
		// shedId is only passed to this adapter; it is not used anywhere else in this activity.
		excelListAdapter = new PigeonBindExcelListAdapter(activity, R.layout.item_excel_cell_adapter, excelCells, excelWidths, pigeonList, shedId);
		mPigeonCollectionBindMsgRv.setLayoutManager(new LinearLayoutManager(activity));
		mPigeonCollectionBindMsgRv.setAdapter(excelListAdapter);
		mPigeonCollectionBindMsgRv.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
			{
				if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || forceScroll)
				{
					forceScroll = false;
					mPigeonCollectionBindOperateRv.scrollBy(dx, dy);
				}
			}
		});
	}

	private void updateCheckedCount()
	{
		// The count includes bound rows, because they stay checked.
		int count = 0;
		for (int i = 0; i < pigeonList.size(); i++)
		{
			if (pigeonList.get(i).isChecked()) count++;
		}
		// The count is formatted as text into an HTML string resource and shown styled; for
		// example, 3 checked rows put "3" into the template.
		mPigeonCollectionBindCheckNumTv.setText(Html.fromHtml(String.format(getString(R.string.pigeon_collection_bind_check_num), count + "")));
	}

	/**
	 * These three callbacks are the presenter's signals that a load has ended; each only forwards
	 * that to the refresh layout.
	 */
	@Override public void onLoadMoreFinished()
	{
		mPigeonCollectionBindSrl.d();
	}

	@Override public void onRefreshFinished()
	{
		mPigeonCollectionBindSrl.f();
	}

	@Override public void onRefreshFinishedNoMore()
	{
		mPigeonCollectionBindSrl.f();
		mPigeonCollectionBindSrl.t(true);
	}
}
