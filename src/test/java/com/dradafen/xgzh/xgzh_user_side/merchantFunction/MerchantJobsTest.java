/*
 * Robolectric tests drive the merchant screens against the local BackendServer and check each
 * outcome by reading it back from the same server through call. Each test logs in over REST first,
 * so SugarConst holds a token before any screen sends a request. It then builds an activity from
 * the intent extras that screen reads and taps views with the helpers shared from PayJobsTest.
 * Taps that follow another guarded tap go through calm first. Results of activities started for
 * result are fed back with receiveResult, since Robolectric runs no real activity stack.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.CommodityManagementActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.MerchantMsgActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonManageActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonOpActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.ProductOperateActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.ProductRegFinishActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.ProductTypeActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegFinishActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.calm;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.call;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.click;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.inWindow;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.lastToast;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.waitFor;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.withText;

/** Jobs 28-31: merchant registration, goods and famous-pigeon lists. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    @Before
    public void setUp() {
        // The server is started and reset before every test, because the assertions count on its
        // seed alone: three goods and two famous pigeons for shop 101, and id 3 for the next
        // pigeon added.
        BackendServer.start();
        BackendServer.reset();
        // Preferences are cleared so no value from an earlier test carries over, and then only
        // privacyPolicy is put back, as true.
        SPStaticUtils.clear();
        SPStaticUtils.put("privacyPolicy", true);
    }

    /**
     * Stores the returned token in SugarConst, where both the app's requests and call pick it up,
     * so it must run before any screen is built. The member id is not read from the response, so
     * the caller passes the one that belongs to the mobile.
     */
    private static void login(String mobile, String password, String id) throws Exception {
        // If the response has no token field, Gson's get returns null and the test fails here with
        // a NullPointerException.
        SugarConst.setToken(call("POST", "base/api/member/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}").get("token").getAsString());
        SugarConst.setMemberId(id);
    }

    @Test
    public void aMemberWithoutShopRegistersOne() throws Exception {
        // Member 2 is the account the test expects to have no shop yet, so the form starts empty.
        login("13800000002", "654321", "2");
        MerchantRegActivity a = Robolectric.buildActivity(MerchantRegActivity.class).setup().get();
        // a required field left empty is refused with the form's own message
        calm();
        click(a.findViewById(R.id.merchant_reg_submit));
        assertEquals("请填写完整以顺利审核", lastToast());
        // The refusal starts no activity, so the user stays on the form.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.merchant_reg_shop_name)).setText("李氏鸽药");
        ((EditText) a.findViewById(R.id.merchant_reg_shop_contact)).setText("13900000002");
        ((EditText) a.findViewById(R.id.merchant_reg_shop_call)).setText("025-83330002");
        // The submit tap above falls inside the one-second guard, so it is waited out before the
        // type picker is tapped.
        calm();
        // The merchant-type picker starts as an activity for result; the intent it started is
        // taken so the answer can be routed back to it.
        click(a.findViewById(R.id.merchant_reg_merchant_type));
        Intent types = Shadows.shadowOf(a).getNextStartedActivity();
        // Robolectric's receiveResult looks up the request code from that intent, so 17 goes in as
        // the result code, with extras that turn one type off and the other on.
        Shadows.shadowOf(a).receiveResult(types, 17, new Intent().putExtra("mingge", false).putExtra("pigeon_medicine", true));
        calm();
        click(a.findViewById(R.id.merchant_reg_submit));
        // Submission waits on the server off the main thread, so the test polls with peek, which
        // leaves the intent in place for getNextStartedActivity below.
        waitFor(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MerchantRegFinishActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The new shop is read back for the logged-in member, and its status must be the string
        // "0".
        assertEquals("0", call("GET", "shop/api/shops/detail", null).getAsJsonObject("data").get("status").getAsString());
    }

    @Test
    public void goodsListPagesFiftyAtATime() throws Exception {
        login("13800000001", "123456", "1");
        // 3 seeded + 48 added = 51 goods: two pages of 50
        for (int i = 0; i < 48; i++) {
            // These adds go straight to the API, bypassing the form. The second page then holds a
            // single row, which tells load-more apart from a reload of page one.
            call("POST", "shop/api/goods/add", "{\"goodsName\":\"鸽粮" + i + "\",\"shopId\":101,\"price\":\"10\",\"saveType\":1}");
        }
        // The shop id goes in as an int extra; 101 is the shop the goods above were added to.
        Intent i = new Intent().putExtra("id", 101);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", CommodityManagementActivity.class.getName());
        CommodityManagementActivity a = Robolectric.buildActivity(CommodityManagementActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.product_list_rv);
        // waitFor returns quietly after five seconds even if the count never arrives, so the
        // assertEquals after it is what fails a slow or wrong load.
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
        // The adapter can still be null while the first request is out, so it is checked before
        // the count.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    /**
     * Opens the pigeon form for shop 101. A minggeId of 0 gives an empty form for adding, and a
     * stored id loads that pigeon for editing, as the two toasts in the test below show.
     */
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
        // Both save buttons must lie fully inside the window, neither below the edge nor clipped,
        // before the form is used.
        assertTrue(inWindow(add.findViewById(R.id.pigeon_add_save_draft_stv)) && inWindow(add.findViewById(R.id.pigeon_add_save_up_stv)));
        click(add.findViewById(R.id.pigeon_add_save_draft_stv));
        // Saving with every field empty is refused with this toast, and the form stays open.
        assertEquals("请至少填写足环号", lastToast());
        ((EditText) add.findViewById(R.id.pigeon_add_standard_year_et)).setText("2026");
        ((EditText) add.findViewById(R.id.pigeon_add_standard_month_et)).setText("11");
        ((EditText) add.findViewById(R.id.pigeon_add_standard_code_et)).setText("0123999");
        ((EditText) add.findViewById(R.id.pigeon_add_nick_et)).setText("新星");
        // The refused save above was a guarded tap, so the guard is waited out before saving
        // again.
        calm();
        click(add.findViewById(R.id.pigeon_add_save_draft_stv));
        // After a successful save the form finishes itself, so isFinishing marks the end of the
        // request.
        waitFor(add::isFinishing);
        assertEquals("添加成功", lastToast());
        // The test expects the new pigeon at id 3, after the two seeded ones. The query parameter
        // spelled mingeId is used as it stands.
        JsonObject added = call("GET", "shop/api/mingge/detail?mingeId=3", null).getAsJsonObject("data");
        // The foot number is the three fields joined with nothing between them: "2026" + "11" +
        // "0123999" gives "2026110123999".
        assertEquals("2026110123999", added.get("footNo").getAsString());

        PigeonOpActivity edit = pigeonForm(3);
        EditText nick = edit.findViewById(R.id.pigeon_add_nick_et);
        // The nickname is edited only after the form shows the stored one, so the text set next
        // does not race the loaded detail.
        waitFor(() -> "新星".equals(nick.getText().toString()));
        nick.setText("新星二号");
        calm();
        click(edit.findViewById(R.id.pigeon_add_save_draft_stv));
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", lastToast());
        // The edit updates id 3 in place, so the same id now returns the new name.
        assertEquals("新星二号", call("GET", "shop/api/mingge/detail?mingeId=3", null).getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void anEditedPigeonKeepsItsSexAndSource() throws Exception {
        login("13800000001", "123456", "1");
        // The pigeon is created through the API with gender 1 and sourceId 3, which the form has
        // to carry through unchanged.
        call("POST", "shop/api/mingge/add", "{\"footNo\":\"2026110123999\",\"countryId\":1,\"name\":\"新星\",\"shopId\":101,\"gender\":1,\"sourceId\":3,\"saveType\":2}");
        PigeonOpActivity edit = pigeonForm(3);
        EditText nick = edit.findViewById(R.id.pigeon_add_nick_et);
        waitFor(() -> "新星".equals(nick.getText().toString()));
        calm();
        // Saving without touching a field means any value the form fails to load and send back
        // would come out different.
        click(edit.findViewById(R.id.pigeon_add_save_draft_stv));
        waitFor(edit::isFinishing);
        JsonObject saved = call("GET", "shop/api/mingge/detail?mingeId=3", null).getAsJsonObject("data");
        assertEquals(1, saved.get("gender").getAsInt());
        assertEquals(3, saved.get("sourceId").getAsInt());
    }

    @Test
    public void theShopsMobileIsChangedFromItsInfoScreen() throws Exception {
        login("13800000001", "123456", "1");
        // The server's shop detail becomes the StoreDetailsBean that the info screen is given in
        // its StoreDetails extra.
        StoreDetailsBean shop = new Gson().fromJson(call("GET", "shop/api/shops/detail", null).get("data"), StoreDetailsBean.class);
        Intent i = new Intent().putExtra("StoreDetails", shop);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", MerchantMsgActivity.class.getName());
        MerchantMsgActivity a = Robolectric.buildActivity(MerchantMsgActivity.class, i).setup().get();
        calm();
        click(a.findViewById(R.id.merchant_msg_mobile_modify));
        // The change dialog is a DialogFragment under the tag circleDialog, and its Dialog holds
        // both the input and the confirm button.
        Dialog dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("circleDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.dia_merchant_msg_mobile_phone_num)).setText("13900000009");
        click(dialog.findViewById(R.id.merchant_msg_mobile_modify_phone_ok));
        // Success shows as a toast once the request returns; after that the new number must be the
        // one stored.
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("13900000009", call("GET", "shop/api/shops/detail", null).getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void aMedicineProductWithItsDosageFormIsSubmitted() throws Exception {
        login("13800000001", "123456", "1");
        // Storage permissions are granted up front so the album choice below can start its picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent i = new Intent().putExtra("id", 101);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", CommodityManagementActivity.class.getName());
        CommodityManagementActivity list = Robolectric.buildActivity(CommodityManagementActivity.class, i).setup().get();
        click(list.findViewById(R.id.product_list_add_product));
        // The add button only records a started intent, so the product form is built from that
        // intent by hand.
        ProductOperateActivity form = Robolectric.buildActivity(ProductOperateActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();

        // 商品类型: 周边商品 shows only its own fields, then 鸽药
        calm();
        click(form.findViewById(R.id.product_operate_product_type_rl));
        // The goods-type choices appear in a PopupWindow, which Robolectric keeps as the latest
        // one on the application's shadow.
        PopupWindow goodsTypes = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView goodsTypeList = goodsTypes.getContentView().findViewById(R.id.common_list_pop_lv);
        // A row view is made from the adapter and handed to performItemClick together with its
        // position and id; position 1 is the choice the comment above names first.
        goodsTypeList.performItemClick(goodsTypeList.getAdapter().getView(1, null, goodsTypeList), 1, 1);
        // That type hides the manufacturer field and shows the area one; choosing position 0 below
        // swaps them back.
        assertFalse(form.findViewById(R.id.product_operate_manufacturer).isShown());
        assertTrue(form.findViewById(R.id.product_operate_area_manufacturer).isShown());
        click(form.findViewById(R.id.product_operate_product_type_rl));
        goodsTypeList.performItemClick(goodsTypeList.getAdapter().getView(0, null, goodsTypeList), 0, 0);
        assertTrue(form.findViewById(R.id.product_operate_manufacturer).isShown());
        assertEquals("鸽药", ((TextView) form.findViewById(R.id.product_operate_product_type_tv)).getText().toString());
        // fields and values are parallel arrays of equal length, so entry k of values is typed
        // into entry k of fields.
        int[] fields = {R.id.product_operate_name, R.id.product_operate_proposed_price, R.id.product_operate_manufacturer,
                R.id.product_operate_specification, R.id.product_operate_package, R.id.product_operate_weight,
                R.id.product_operate_valid_period, R.id.product_operate_function_description, R.id.product_operate_remark};
        String[] values = {"鸽康宝", "38", "南京鸽药厂", "10g/袋", "盒装", "100g", "24个月", "清热", "常温避光"};
        for (int k = 0; k < fields.length; k++) {
            ((EditText) form.findViewById(fields[k])).setText(values[k]);
        }

        // one photo from the album
        GridView images = form.findViewById(R.id.product_operate_image_gv);
        // The grid begins with a single cell, the one clicked to open the picker.
        assertEquals(1, images.getChildCount());
        click(images.getChildAt(0).findViewById(R.id.item_Merchant_Reg_iv));
        Dialog picker = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("circleDialog")).getDialog();
        click(withText(picker.getWindow().getDecorView(), "相册"));
        // Choosing the album starts an activity for result, and that intent is kept so the result
        // can be routed back.
        Intent pick = Shadows.shadowOf(form).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "medicine.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 40 JPEG is written to the cache dir, so the form has an actual file to
            // read through the returned Uri.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> images.getChildCount() == 2);
        // The grid must be laid out tall enough for its cells, so the first cell's bottom may not
        // pass the grid's height.
        assertTrue(images.getHeight() > 0 && images.getChildCount() == 2 && images.getChildAt(0).getBottom() <= images.getHeight());

        // 药品类型: 颗粒
        calm();
        click(form.findViewById(R.id.product_operate_product_types_rl));
        Intent typeRequest = Shadows.shadowOf(form).getNextStartedActivity();
        // The dosage-form picker is built from the intent the form started; choosing 颗粒 finishes
        // it at once.
        ProductTypeActivity type = Robolectric.buildActivity(ProductTypeActivity.class, typeRequest).setup().get();
        click(withText(type.findViewById(R.id.Product_Type_select_rg), "颗粒"));
        assertTrue(type.isFinishing());
        // The picker's result code and intent are passed back by hand, since the two activities
        // are built separately.
        Shadows.shadowOf(form).receiveResult(typeRequest, Shadows.shadowOf(type).getResultCode(), Shadows.shadowOf(type).getResultIntent());
        assertEquals("颗粒", ((TextView) form.findViewById(R.id.product_operate_product_types_tv)).getText().toString());

        calm();
        click(form.findViewById(R.id.product_operate_save_submission));
        // Submission waits for the server, so the test polls for the finish screen with peek and
        // keeps the intent for the read below.
        waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(ProductRegFinishActivity.class.getName(), next.getComponent().getClassName());
        // The test expects the new goods first on page one of shop 101's list.
        JsonObject added = call("GET", "shop/api/goods/pageList?shopId=101&page=1&limit=10", null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("鸽康宝", added.get("goodsName").getAsString());
        // The stored codes are compared as the server gives them: the goods type as a string and
        // the model id as an int.
        assertEquals("1", added.get("goodsType").getAsString());
        assertEquals(2, added.get("modelId").getAsInt());

        // The finish screen is built from the intent the form started, and its OK button must
        // close it.
        ProductRegFinishActivity finish = Robolectric.buildActivity(ProductRegFinishActivity.class, next).setup().get();
        assertNotNull(withText(finish.getWindow().getDecorView(), "商品已提交，请等待审核"));
        assertNotNull(withText(finish.findViewById(R.id.product_reg_finish_ok), "确定"));
        click(finish.findViewById(R.id.product_reg_finish_ok));
        assertTrue(finish.isFinishing());
    }

    private static ProductOperateActivity productForm() {
        Intent i = new Intent().putExtra("id", 101);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", ProductOperateActivity.class.getName());
        return Robolectric.buildActivity(ProductOperateActivity.class, i).setup().get();
    }

    @Test
    public void thePriceTakesAPasteAndReplacesASelection() throws Exception {
        login("13800000001", "123456", "1");
        // The form is built only for its price field; nothing is saved in this test.
        EditText price = productForm().findViewById(R.id.product_operate_proposed_price);
        // a paste with two points is refused, not a crash
        price.setText("1.2.3");
        // Rejected text leaves the field empty rather than keeping part of the paste.
        assertEquals("", price.getText().toString());
        // the selected "38" is replaced by the typed 5
        price.setText("38");
        // Replacing the range 0 to 2 is what typing over a selected "38" does to the Editable, so
        // the field has to accept the one-character result.
        price.getText().replace(0, 2, "5");
        assertEquals("5", price.getText().toString());
    }

    @Test
    public void photosPickedTogetherAreStoredApart() throws Exception {
        login("13800000001", "123456", "1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ProductOperateActivity form = productForm();
        GridView images = form.findViewById(R.id.product_operate_image_gv);
        click(images.getChildAt(0).findViewById(R.id.item_Merchant_Reg_iv));
        Dialog picker = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("circleDialog")).getDialog();
        click(withText(picker.getWindow().getDecorView(), "相册"));
        Intent pick = Shadows.shadowOf(form).getNextStartedActivity();
        Intent result = new Intent();
        // Three files are written with heights 40, 41 and 42, so each JPEG differs, and all three
        // go into one ClipData, the way a multi-pick returns them.
        for (int k = 0; k < 3; k++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods" + k + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 40 + k, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (k == 0) {
                // The first Uri creates the ClipData with an empty label, and the others are added
                // to it.
                result.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
            } else {
                result.getClipData().addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, result);
        waitFor(() -> images.getChildCount() == 3);
        assertEquals(3, images.getChildCount());

        ((EditText) form.findViewById(R.id.product_operate_name)).setText("三图鸽粮");
        calm();
        // The plain save button is used here, not the submission one, and the form finishes once
        // the save returns.
        click(form.findViewById(R.id.product_operate_save));
        waitFor(form::isFinishing);
        JsonArray stored = call("GET", "shop/api/goods/pageList?shopId=101&page=1&limit=10", null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("imageUrlList");
        // A set drops repeats, so a size of 3 shows three distinct image keys rather than one key
        // stored three times.
        Set<String> keys = new HashSet<>();
        for (JsonElement e : stored) {
            keys.add(e.getAsJsonObject().get("imageUrl").getAsString());
        }
        assertEquals(3, keys.size());
    }
}
