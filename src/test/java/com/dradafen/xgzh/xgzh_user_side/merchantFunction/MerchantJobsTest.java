package com.dradafen.xgzh.xgzh_user_side.merchantFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.CommodityManagementActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.MerchantMsgActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonManageActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonOpActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegFinishActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendServer;

import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.calm;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.call;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.click;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.lastToast;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.waitFor;

/** Jobs 28-31: merchant registration, goods and famous-pigeon lists. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        SPStaticUtils.clear();
        SPStaticUtils.put("privacyPolicy", true);
    }

    private static void login(String mobile, String password, String id) throws Exception {
        SugarConst.setToken(call("POST", "base/api/member/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}").get("token").getAsString());
        SugarConst.setMemberId(id);
    }

    @Test
    public void aMemberWithoutShopRegistersOne() throws Exception {
        login("13800000002", "654321", "2");
        MerchantRegActivity a = Robolectric.buildActivity(MerchantRegActivity.class).setup().get();
        // a required field left empty is refused with the form's own message
        calm();
        click(a.findViewById(R.id.merchant_reg_submit));
        assertEquals("请填写完整以顺利审核", lastToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.merchant_reg_shop_name)).setText("李氏鸽药");
        ((EditText) a.findViewById(R.id.merchant_reg_shop_contact)).setText("13900000002");
        ((EditText) a.findViewById(R.id.merchant_reg_shop_call)).setText("025-83330002");
        calm();
        click(a.findViewById(R.id.merchant_reg_merchant_type));
        Intent types = Shadows.shadowOf(a).getNextStartedActivity();
        Shadows.shadowOf(a).receiveResult(types, 17, new Intent().putExtra("mingge", false).putExtra("pigeon_medicine", true));
        calm();
        click(a.findViewById(R.id.merchant_reg_submit));
        waitFor(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MerchantRegFinishActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", call("GET", "shop/api/shops/detail", null).getAsJsonObject("data").get("status").getAsString());
    }

    @Test
    public void goodsListPagesFiftyAtATime() throws Exception {
        login("13800000001", "123456", "1");
        // 3 seeded + 48 added = 51 goods: two pages of 50
        for (int i = 0; i < 48; i++) {
            call("POST", "shop/api/goods/add", "{\"goodsName\":\"鸽粮" + i + "\",\"shopId\":101,\"price\":\"10\",\"saveType\":1}");
        }
        Intent i = new Intent().putExtra("id", 101);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", CommodityManagementActivity.class.getName());
        CommodityManagementActivity a = Robolectric.buildActivity(CommodityManagementActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.product_list_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 50);
        assertEquals(50, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) a.findViewById(R.id.product_list_srl)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 51);
        assertEquals(51, rv.getAdapter().getItemCount());
    }

    @Test
    public void famousPigeonsOfTheShopAreListed() throws Exception {
        login("13800000001", "123456", "1");
        Intent i = new Intent().putExtra("id", 101);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", PigeonManageActivity.class.getName());
        PigeonManageActivity a = Robolectric.buildActivity(PigeonManageActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.pigeon_manage_rl);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    private static PigeonOpActivity pigeonForm(long minggeId) {
        Intent i = new Intent().putExtra("id", 101).putExtra("minggeId", minggeId);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", PigeonOpActivity.class.getName());
        return Robolectric.buildActivity(PigeonOpActivity.class, i).setup().get();
    }

    @Test
    public void aFamousPigeonIsAddedAsDraftAndEdited() throws Exception {
        login("13800000001", "123456", "1");
        PigeonOpActivity add = pigeonForm(0);
        calm();
        click(add.findViewById(R.id.pigeon_add_save_draft_stv));
        assertEquals("请至少填写足环号", lastToast());
        ((EditText) add.findViewById(R.id.pigeon_add_standard_year_et)).setText("2026");
        ((EditText) add.findViewById(R.id.pigeon_add_standard_month_et)).setText("11");
        ((EditText) add.findViewById(R.id.pigeon_add_standard_code_et)).setText("0123999");
        ((EditText) add.findViewById(R.id.pigeon_add_nick_et)).setText("新星");
        calm();
        click(add.findViewById(R.id.pigeon_add_save_draft_stv));
        waitFor(add::isFinishing);
        assertEquals("添加成功", lastToast());
        JsonObject added = call("GET", "shop/api/mingge/detail?mingeId=3", null).getAsJsonObject("data");
        assertEquals("2026110123999", added.get("footNo").getAsString());

        PigeonOpActivity edit = pigeonForm(3);
        EditText nick = edit.findViewById(R.id.pigeon_add_nick_et);
        waitFor(() -> "新星".equals(nick.getText().toString()));
        nick.setText("新星二号");
        calm();
        click(edit.findViewById(R.id.pigeon_add_save_draft_stv));
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", lastToast());
        assertEquals("新星二号", call("GET", "shop/api/mingge/detail?mingeId=3", null).getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void theShopsMobileIsChangedFromItsInfoScreen() throws Exception {
        login("13800000001", "123456", "1");
        StoreDetailsBean shop = new Gson().fromJson(call("GET", "shop/api/shops/detail", null).get("data"), StoreDetailsBean.class);
        Intent i = new Intent().putExtra("StoreDetails", shop);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", MerchantMsgActivity.class.getName());
        MerchantMsgActivity a = Robolectric.buildActivity(MerchantMsgActivity.class, i).setup().get();
        calm();
        click(a.findViewById(R.id.merchant_msg_mobile_modify));
        Dialog dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("circleDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.dia_merchant_msg_mobile_phone_num)).setText("13900000009");
        click(dialog.findViewById(R.id.merchant_msg_mobile_modify_phone_ok));
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("13900000009", call("GET", "shop/api/shops/detail", null).getAsJsonObject("data").get("mobile").getAsString());
    }
}
